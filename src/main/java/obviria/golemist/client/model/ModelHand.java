/*
 * Builds a fixed block-shaped model: a thin base with four walls and an inner layer, from which an
 * arm rises to a hand with four angled fingers. The constructor creates every part, places and
 * sizes it, and sets fixed angles on the four finger bases. It then links the parts into a tree
 * rooted at Base. Rendering draws Base alone at the given scale, and the linked parts follow it,
 * each placed relative to its parent. Nothing in this class changes an angle after construction,
 * so the pose is the same every frame.
 */
package obviria.golemist.client.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelHand extends ModelBase {
    /**
     * Base is the root of the part tree built in the constructor and the only part drawn directly.
     * The other parts appear only through their links to it.
     */
    public ModelRenderer Base;
    public ModelRenderer North;
    public ModelRenderer South;
    public ModelRenderer West;
    public ModelRenderer East;
    public ModelRenderer Arm;
    public ModelRenderer Dirt;
    public ModelRenderer Hand;
    public ModelRenderer FingerBase1;
    public ModelRenderer FingerBase2;
    public ModelRenderer FingerBase3;
    public ModelRenderer FingerBase4;
    public ModelRenderer Finger1;
    public ModelRenderer Finger2;
    public ModelRenderer Finger3;
    public ModelRenderer Finger4;

    public ModelHand() {
        this.field_78090_t = 64;
        this.field_78089_u = 32;
        // Base is offset 23 in y. The walls, Dirt and Arm are given positions relative to Base,
        // not to the model origin.
        this.Base = new ModelRenderer(this, 0, 0);
        this.Base.func_78793_a(0.0F, 23.0F, 0.0F);
        this.Base.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 1, 4, 0.0F);
        this.North = new ModelRenderer(this, 0, 0);
        this.North.func_78793_a(0.0F, 0.0F, 0.0F);
        this.North.func_78790_a(-3.0F, -5.0F, 2.0F, 6, 6, 1, 0.0F);
        this.South = new ModelRenderer(this, 0, 7);
        this.South.func_78793_a(0.0F, 0.0F, 0.0F);
        this.South.func_78790_a(-3.0F, -5.0F, -3.0F, 6, 6, 1, 0.0F);
        this.West = new ModelRenderer(this, 14, 0);
        this.West.func_78793_a(0.0F, 0.0F, 0.0F);
        this.West.func_78790_a(-3.0F, -5.0F, -2.0F, 1, 6, 4, 0.0F);
        this.East = new ModelRenderer(this, 14, 10);
        this.East.func_78793_a(0.0F, 0.0F, 0.0F);
        this.East.func_78790_a(2.0F, -5.0F, -2.0F, 1, 6, 4, 0.0F);
        this.Dirt = new ModelRenderer(this, 23, 10);
        this.Dirt.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Dirt.func_78790_a(-2.0F, -4.0F, -2.0F, 4, 1, 4, 0.0F);
        // Offsets add up along the chain. Arm adds -3 to Base's 23, and Hand adds -4 to that, so
        // the hand's pivot ends at 23 - 3 - 4 = 16 before scaling. Arm, Hand and all the finger
        // parts share texture offset 23, 0.
        this.Arm = new ModelRenderer(this, 23, 0);
        this.Arm.func_78793_a(0.0F, -3.0F, 0.0F);
        this.Arm.func_78790_a(-1.0F, -5.0F, -1.0F, 2, 6, 2, 0.0F);
        this.Hand = new ModelRenderer(this, 23, 0);
        this.Hand.func_78793_a(0.0F, -4.0F, 0.0F);
        this.Hand.func_78790_a(-1.5F, -4.0F, -1.5F, 3, 3, 3, 0.0F);
        // The four finger bases sit near the hand's corners, about plus or minus 1 in x and z at
        // -3.5 in y. Each gets the same size of tilt around x, but the sign and the y angle
        // differ, so each base leans a different way.
        this.FingerBase1 = new ModelRenderer(this, 23, 0);
        this.FingerBase1.func_78793_a(1.0F, -3.5F, 1.0F);
        this.FingerBase1.func_78790_a(-0.5F, -3.0F, -0.5F, 1, 3, 1, 0.0F);
        this.setRotateAngle(this.FingerBase1, -1.0471976F, 0.7853982F, 0.0F);
        this.FingerBase2 = new ModelRenderer(this, 23, 0);
        this.FingerBase2.func_78793_a(-1.0F, -3.5F, -1.0F);
        this.FingerBase2.func_78790_a(-0.5F, -3.0F, -0.5F, 1, 3, 1, 0.0F);
        this.setRotateAngle(this.FingerBase2, 1.0471976F, 0.7853982F, 0.0F);
        this.FingerBase3 = new ModelRenderer(this, 23, 0);
        this.FingerBase3.func_78793_a(0.9F, -3.5F, -1.0F);
        this.FingerBase3.func_78790_a(-0.5F, -3.0F, -0.5F, 1, 3, 1, 0.0F);
        this.setRotateAngle(this.FingerBase3, 1.0471976F, -0.7853982F, 0.0F);
        this.FingerBase4 = new ModelRenderer(this, 23, 0);
        this.FingerBase4.func_78793_a(-1.0F, -3.5F, 1.0F);
        this.FingerBase4.func_78790_a(-0.5F, -3.0F, -0.5F, 1, 3, 1, 0.0F);
        this.setRotateAngle(this.FingerBase4, 1.0471976F, 2.3561945F, 0.0F);
        // Each finger has a zero offset, so it starts at its finger base's pivot and takes on that
        // base's tilt.
        this.Finger1 = new ModelRenderer(this, 23, 0);
        this.Finger1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Finger1.func_78790_a(-0.5F, -3.0F, -2.5F, 1, 1, 2, 0.0F);
        this.Finger2 = new ModelRenderer(this, 23, 0);
        this.Finger2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Finger2.func_78790_a(-0.5F, -3.0F, 0.5F, 1, 1, 2, 0.0F);
        this.Finger3 = new ModelRenderer(this, 23, 0);
        this.Finger3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Finger3.func_78790_a(-0.5F, -3.0F, 0.7F, 1, 1, 2, 0.0F);
        this.Finger4 = new ModelRenderer(this, 23, 0);
        this.Finger4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Finger4.func_78790_a(-0.5F, -3.0F, 0.5F, 1, 1, 2, 0.0F);
        // These links form the tree. The walls, Dirt and Arm hang under Base, Hand under Arm, the
        // finger bases under Hand, and one finger under each base. A part left out of this chain
        // is never drawn.
        this.Base.func_78792_a(this.North);
        this.Base.func_78792_a(this.South);
        this.Base.func_78792_a(this.West);
        this.Base.func_78792_a(this.East);
        this.Base.func_78792_a(this.Dirt);
        this.Base.func_78792_a(this.Arm);
        this.Arm.func_78792_a(this.Hand);
        this.Hand.func_78792_a(this.FingerBase1);
        this.Hand.func_78792_a(this.FingerBase2);
        this.Hand.func_78792_a(this.FingerBase3);
        this.Hand.func_78792_a(this.FingerBase4);
        this.FingerBase1.func_78792_a(this.Finger1);
        this.FingerBase2.func_78792_a(this.Finger2);
        this.FingerBase3.func_78792_a(this.Finger3);
        this.FingerBase4.func_78792_a(this.Finger4);
    }

    /**
     * Only Base is rendered. The entity and motion arguments are ignored, and scale is passed down
     * to every linked part.
     */
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        this.Base.func_78785_a(scale);
    }

    /**
     * Writes the three angles straight onto the given part, replacing any earlier values. The
     * constructor calls it only for the finger bases.
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }
}
