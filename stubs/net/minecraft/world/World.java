// Stand-in for the game's net.minecraft.world.World: one plain world (blocks, tile entities, entities with ids, queries, time, date, a tick); sounds and particles do nothing; not the game's code.
package net.minecraft.world;

import com.google.common.base.Predicate;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import javax.annotation.Nullable;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ITickable;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;

public class World implements IBlockAccess {
    /** isRemote: one world stands for both sides. */
    public boolean field_72995_K = false;
    /** rand */
    public final Random field_73012_v;
    /** loadedEntityList */
    public final List<Entity> field_72996_f = new ArrayList<Entity>();
    /** provider */
    public final WorldProvider field_73011_w = new WorldProvider();

    private final Map<BlockPos, IBlockState> blocks = new HashMap<BlockPos, IBlockState>();
    private final Map<BlockPos, TileEntity> tiles = new LinkedHashMap<BlockPos, TileEntity>();
    private final Set<BlockPos> randomTickers = new LinkedHashSet<BlockPos>();
    private final Set<BlockPos> lightSources = new LinkedHashSet<BlockPos>();
    private final GameRules gameRules = new GameRules();
    private int nextEntityId = 1;
    private int topY = 0;
    private long worldTime;

    /** Plain settings: difficulty, the one biome, the date (null: now), random-tick odds per block and tick, powered positions. */
    public EnumDifficulty difficulty = EnumDifficulty.NORMAL;
    public Biome biome = Biome.PLAINS;
    public Calendar calendar;
    public int randomTickOdds = 1365;
    public final Set<BlockPos> powered = new LinkedHashSet<BlockPos>();
    /** Plain record of the explosions made, for reading back. */
    public final List<Explosion> explosions = new ArrayList<Explosion>();

    public World(long seed) { this.field_73012_v = new Random(seed); }

    // ---------------------------------------------------------------- ticking and time
    /** Plain: one world tick (time, entities, ticking tile entities, random block ticks, then dead entities leave). */
    public void tick() {
        worldTime++;
        for (Entity e : new ArrayList<Entity>(field_72996_f)) {
            if (!e.field_70128_L) e.func_70071_h_();
        }
        for (TileEntity te : new ArrayList<TileEntity>(tiles.values())) {
            if (te instanceof ITickable && tiles.get(te.func_174877_v()) == te) ((ITickable) te).func_73660_a();
        }
        // Each random-ticking block gets a one-in-randomTickOdds chance every tick, so with 1365 a
        // block waits about 1365 ticks on average; the game instead picks random positions in each
        // chunk section, as many as the randomTickSpeed rule says.
        if (randomTickOdds > 0) {
            for (BlockPos p : new ArrayList<BlockPos>(randomTickers)) {
                if (field_73012_v.nextInt(randomTickOdds) == 0) randomTick(p);
            }
        }
        for (int i = field_72996_f.size() - 1; i >= 0; i--) {
            if (field_72996_f.get(i).field_70128_L) field_72996_f.remove(i);
        }
    }
    public void tick(int times) { for (int i = 0; i < times; i++) tick(); }
    /** Plain: give the block at pos one random tick now. */
    public void randomTick(BlockPos pos) {
        IBlockState s = func_180495_p(pos);
        s.func_177230_c().randomTick(this, pos, s, field_73012_v);
    }
    public long getWorldTime() { return worldTime; }
    public void setWorldTime(long time) { this.worldTime = time; }
    /** Plain: day while the time of day is below 12000. */
    public boolean isDaytime() { return worldTime % 24000L < 12000L; }
    /** getCurrentDate */
    public Calendar func_83015_S() { return calendar != null ? calendar : Calendar.getInstance(); }
    /** getDifficulty */
    public EnumDifficulty func_175659_aa() { return difficulty; }
    /** getDifficultyForLocation */
    public DifficultyInstance func_175649_E(BlockPos pos) { return new DifficultyInstance(difficulty, worldTime); }
    /** getGameRules */
    public GameRules func_82736_K() { return gameRules; }
    /** getMinecraftServer: there is no server here. */
    @Nullable public MinecraftServer func_73046_m() { return null; }
    /** getBiome */
    public Biome func_180494_b(BlockPos pos) { return biome; }

    // ---------------------------------------------------------------- blocks
    private static boolean outside(BlockPos pos) { return pos.func_177956_o() < 0 || pos.func_177956_o() >= 256; }

    /** getBlockState: air where nothing is set. */
    public IBlockState func_180495_p(BlockPos pos) {
        IBlockState s = blocks.get(pos);
        return s != null ? s : Blocks.field_150350_a.func_176223_P();
    }
    /** isAirBlock */
    public boolean func_175623_d(BlockPos pos) {
        IBlockState s = func_180495_p(pos);
        return s.func_177230_c() == Blocks.field_150350_a || s.func_185904_a() == Material.field_151579_a;
    }
    /** setBlockState with flags (1 notifies neighbours). Returns false when nothing changed. */
    public boolean func_180501_a(BlockPos pos, IBlockState state, int flags) {
        if (outside(pos)) return false;
        IBlockState old = func_180495_p(pos);
        if (old == state) return false;
        Block oldBlock = old.func_177230_c(), block = state.func_177230_c();
        if (oldBlock != block) oldBlock.func_180663_b(this, pos, old);
        TileEntity te = tiles.get(pos);
        if (te != null && te.shouldRefresh(this, pos, old, state)) tiles.remove(pos);
        if (block == Blocks.field_150350_a) blocks.remove(pos); else blocks.put(pos, state);
        topY = Math.max(topY, pos.func_177956_o());
        if (block.getTickRandomly()) randomTickers.add(pos); else randomTickers.remove(pos);
        if (block.getLightValue() > 0) lightSources.add(pos); else lightSources.remove(pos);
        if (block.hasTileEntity(state) && !tiles.containsKey(pos)) {
            TileEntity created = block.createTileEntity(this, state);
            if (created != null) setTileEntity(pos, created);
        }
        if ((flags & 1) != 0) notifyNeighbors(pos, block);
        return true;
    }
    /** setBlockState with flag 3 */
    public boolean func_175656_a(BlockPos pos, IBlockState state) { return func_180501_a(pos, state, 3); }
    /** setBlockToAir */
    public boolean func_175698_g(BlockPos pos) { return func_175656_a(pos, Blocks.field_150350_a.func_176223_P()); }
    /** destroyBlock: optionally drops the block's item first. */
    public boolean func_175655_b(BlockPos pos, boolean dropBlock) {
        IBlockState s = func_180495_p(pos);
        if (func_175623_d(pos)) return false;
        if (dropBlock) s.func_177230_c().func_176226_b(this, pos, s, 0);
        return func_175698_g(pos);
    }
    /** Plain: tell the six neighbours that the block at pos changed. */
    public void notifyNeighbors(BlockPos pos, Block changed) {
        for (EnumFacing f : EnumFacing.values()) {
            BlockPos p = pos.func_177972_a(f);
            IBlockState s = func_180495_p(p);
            s.func_177230_c().func_189540_a(s, this, p, changed, pos);
        }
    }
    /** notifyBlockUpdate: clients are this same world, so nothing to send. */
    public void func_184138_a(BlockPos pos, IBlockState oldState, IBlockState newState, int flags) {}
    /** isBlockModifiable: any loaded position may be changed here. */
    public boolean func_175660_a(EntityPlayer player, BlockPos pos) { return !outside(pos); }
    /** isBlockPowered: a neighbouring redstone block or redstone torch, or a position set in {@link #powered}. */
    public boolean func_175640_z(BlockPos pos) {
        // Only the powered set and an adjacent redstone block or redstone torch count, on any
        // face; the game asks each neighbour what power it sends through that face, so levers,
        // buttons and redstone wire never power a block in this stub.
        if (powered.contains(pos)) return true;
        for (EnumFacing f : EnumFacing.values()) {
            Block b = func_180495_p(pos.func_177972_a(f)).func_177230_c();
            if (b == Blocks.field_150451_bX || b == Blocks.field_150429_aA) return true;
        }
        return false;
    }
    /** canSeeSky: nothing but air (or glass) above. */
    public boolean func_175678_i(BlockPos pos) {
        // Only heights up to the highest block ever set are scanned, and topY never drops; the
        // game reads the chunk height map instead.
        for (int y = pos.func_177956_o() + 1; y <= topY; y++) {
            BlockPos p = new BlockPos(pos.func_177958_n(), y, pos.func_177952_p());
            IBlockState s = func_180495_p(p);
            if (!func_175623_d(p) && s.func_185904_a() != Material.GLASS) return false;
        }
        return true;
    }
    /** getLight: sky light (15 by day, 4 by night) where the sky is visible, else the strongest light source less its block distance. */
    public int func_175699_k(BlockPos pos) {
        // Light here falls off by block distance and ignores whatever lies in between, and sky
        // light is only 15 or 4; the game spreads block and sky light through the world with
        // opacity and subtracts the sky's darkening.
        int light = func_175678_i(pos) ? (isDaytime() ? 15 : 4) : 0;
        for (BlockPos src : lightSources) {
            int d = Math.abs(src.func_177958_n() - pos.func_177958_n()) + Math.abs(src.func_177956_o() - pos.func_177956_o()) + Math.abs(src.func_177952_p() - pos.func_177952_p());
            light = Math.max(light, func_180495_p(src).func_177230_c().getLightValue() - d);
        }
        return Math.max(0, Math.min(15, light));
    }

    // ---------------------------------------------------------------- tile entities
    /** getTileEntity */
    @Nullable public TileEntity func_175625_s(BlockPos pos) { return tiles.get(pos); }
    public void setTileEntity(BlockPos pos, TileEntity te) {
        te.setWorld(this);
        te.setPos(pos);
        tiles.put(pos, te);
    }
    public void removeTileEntity(BlockPos pos) { tiles.remove(pos); }
    public List<TileEntity> getTileEntities() { return new ArrayList<TileEntity>(tiles.values()); }

    // ---------------------------------------------------------------- entities
    /** spawnEntity: world and a fresh id, then EntityJoinWorldEvent (a cancelled one is not added). */
    public boolean func_72838_d(Entity entity) {
        if (field_72996_f.contains(entity)) return false;
        entity.field_70170_p = this;
        // Ids come from a per-world counter at spawn time, while in the game an entity takes its
        // id from a global counter when it is constructed, so ids here differ.
        entity.func_145769_d(nextEntityId++);
        if (MinecraftForge.EVENT_BUS.post(new EntityJoinWorldEvent(entity, this))) return false;
        field_72996_f.add(entity);
        return true;
    }
    public void removeEntity(Entity entity) { field_72996_f.remove(entity); }
    /** setEntityState: the status byte reaches the entity at once. */
    public void func_72960_a(Entity entity, byte state) { entity.func_70103_a(state); }
    /** getEntityByID */
    @Nullable public Entity func_73045_a(int id) {
        for (Entity e : field_72996_f) if (e.func_145782_y() == id) return e;
        return null;
    }
    /** getEntitiesWithinAABB by class */
    public <T extends Entity> List<T> func_72872_a(Class<? extends T> cls, AxisAlignedBB box) { return func_175647_a(cls, box, null); }
    /** getEntitiesWithinAABB by class and predicate */
    @SuppressWarnings("unchecked")
    public <T extends Entity> List<T> func_175647_a(Class<? extends T> cls, AxisAlignedBB box, @Nullable Predicate<? super T> filter) {
        List<T> out = new ArrayList<T>();
        for (Entity e : field_72996_f) {
            if (!cls.isInstance(e)) continue;
            AxisAlignedBB bb = e.func_174813_aQ();
            if (bb == null || !bb.intersects(box)) continue;
            if (filter == null || filter.apply((T) e)) out.add((T) e);
        }
        return out;
    }
    /** getEntitiesInAABBexcluding */
    public List<Entity> func_175674_a(@Nullable Entity except, AxisAlignedBB box, @Nullable Predicate<? super Entity> filter) {
        List<Entity> out = new ArrayList<Entity>();
        for (Entity e : func_175647_a(Entity.class, box, filter)) if (e != except) out.add(e);
        return out;
    }
    /** getEntitiesWithinAABBExcludingEntity */
    public List<Entity> func_72839_b(@Nullable Entity except, AxisAlignedBB box) { return func_175674_a(except, box, null); }
    /** Plain: the players in this world. */
    public List<EntityPlayer> getPlayers() {
        List<EntityPlayer> out = new ArrayList<EntityPlayer>();
        for (Entity e : field_72996_f) if (e instanceof EntityPlayer) out.add((EntityPlayer) e);
        return out;
    }
    /** getClosestPlayerToEntity within distance (negative: any distance). */
    @Nullable public EntityPlayer func_72890_a(Entity entity, double distance) {
        EntityPlayer best = null;
        double bestSq = distance < 0 ? Double.MAX_VALUE : distance * distance;
        for (EntityPlayer p : getPlayers()) {
            // The entity itself is skipped and spectators count; the game's search does not skip
            // the entity, so a player finds itself, and it leaves out spectating players.
            if (p == entity) continue;
            double d = p.func_70092_e(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v);
            if (d < bestSq || (distance < 0 && best == null)) { best = p; bestSq = d; }
        }
        return best;
    }
    /** getPlayerEntityByUUID */
    @Nullable public EntityPlayer func_152378_a(UUID uuid) {
        for (EntityPlayer p : getPlayers()) if (uuid.equals(p.func_110124_au())) return p;
        return null;
    }

    // ---------------------------------------------------------------- traces, explosions, sounds, particles
    /** rayTraceBlocks: steps block by block along the segment and returns the first block whose box it meets. */
    @Nullable
    public RayTraceResult func_147447_a(Vec3d start, Vec3d end, boolean stopOnLiquid, boolean ignoreBlockWithoutBoundingBox, boolean returnLastUncollidableBlock) {
        double sx = start.field_72450_a, sy = start.field_72448_b, sz = start.field_72449_c;
        double dx = end.field_72450_a - sx, dy = end.field_72448_b - sy, dz = end.field_72449_c - sz;
        int x = MathHelper.func_76128_c(sx), y = MathHelper.func_76128_c(sy), z = MathHelper.func_76128_c(sz);
        int stepX = dx > 0 ? 1 : (dx < 0 ? -1 : 0), stepY = dy > 0 ? 1 : (dy < 0 ? -1 : 0), stepZ = dz > 0 ? 1 : (dz < 0 ? -1 : 0);
        double inf = Double.POSITIVE_INFINITY;
        double tDX = stepX != 0 ? Math.abs(1.0D / dx) : inf, tDY = stepY != 0 ? Math.abs(1.0D / dy) : inf, tDZ = stepZ != 0 ? Math.abs(1.0D / dz) : inf;
        double tX = stepX > 0 ? (x + 1 - sx) / dx : (stepX < 0 ? (sx - x) / -dx : inf);
        double tY = stepY > 0 ? (y + 1 - sy) / dy : (stepY < 0 ? (sy - y) / -dy : inf);
        double tZ = stepZ > 0 ? (z + 1 - sz) / dz : (stepZ < 0 ? (sz - z) / -dz : inf);
        // This loop allows up to 2000 block steps, while the game's trace stops after about 200.
        for (int guard = 0; guard < 2000; guard++) {
            RayTraceResult hit = traceBlock(new BlockPos(x, y, z), start, end, stopOnLiquid, ignoreBlockWithoutBoundingBox);
            if (hit != null) return hit;
            if (tX <= tY && tX <= tZ) { if (tX > 1) break; x += stepX; tX += tDX; }
            else if (tY <= tZ) { if (tY > 1) break; y += stepY; tY += tDY; }
            else { if (tZ > 1) break; z += stepZ; tZ += tDZ; }
        }
        // A miss here always sits at the end point with side UP, whereas the game returns the last
        // block passed that had no collision box, or null when there was none.
        return returnLastUncollidableBlock ? new RayTraceResult(RayTraceResult.Type.MISS, end, EnumFacing.UP, new BlockPos(end)) : null;
    }
    private RayTraceResult traceBlock(BlockPos pos, Vec3d start, Vec3d end, boolean stopOnLiquid, boolean ignoreNoBox) {
        if (func_175623_d(pos)) return null;
        IBlockState s = func_180495_p(pos);
        Material m = s.func_185904_a();
        AxisAlignedBB box;
        if (m.liquid) {
            if (!stopOnLiquid) return null;
            box = Block.FULL_BLOCK_AABB;
        } else {
            if (ignoreNoBox && !m.solid) return null;
            box = s.func_177230_c().func_185496_a(s, this, pos);
            if (box == null) return null;
        }
        RayTraceResult r = box.offset(pos).intercept(start, end);
        return r == null ? null : new RayTraceResult(r.field_72307_f, r.field_178784_b, pos);
    }
    /** createExplosion */
    public Explosion func_72876_a(@Nullable Entity entity, double x, double y, double z, float strength, boolean damagesTerrain) {
        Explosion e = new Explosion(this, entity, x, y, z, strength, false, damagesTerrain);
        explosions.add(e);
        e.explode();
        return e;
    }
    /** playSound: nothing is played. */
    public void func_184148_a(@Nullable EntityPlayer player, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch) {}
    /** spawnParticle: nothing is drawn. */
    public void func_175688_a(EnumParticleTypes type, double x, double y, double z, double dx, double dy, double dz, int... params) {}
}
