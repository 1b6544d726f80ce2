/*
 * Abstract subclass of EntityAIBase that adds no members.
 */
package obviria.golemist.common.entity.ai;

import net.minecraft.entity.ai.EntityAIBase;

public abstract class GolemAIBase extends EntityAIBase
{
}
