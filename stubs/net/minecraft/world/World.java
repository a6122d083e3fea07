// Stand-in for the game (Minecraft 1.16.5 / Forge): a world of blocks and entities (flat ground: stone below y 64, air above).
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.particles.IParticleData;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.Direction;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraftforge.entity.PartEntity;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class World implements IWorld
{
    public static final RegistryKey<World> field_234918_g_ = RegistryKey.of(new ResourceLocation("minecraft", "overworld"));
    /** Blocks below this height are stone, the rest air, until set otherwise. */
    private static final int GROUND_Y = 64;

    public final boolean field_72995_K;
    public final Random field_73012_v = new Random();
    /** Shared by the server world and the client's view of it. */
    protected final Map<Integer, Entity> entitiesById;
    protected final Map<BlockPos, BlockState> blocks;
    protected final Shared shared;

    /** What the server world and the client's view have in common. */
    protected static class Shared
    {
        public final Map<Integer, Entity> entitiesById = new LinkedHashMap<>();
        public final Map<BlockPos, BlockState> blocks = new HashMap<>();
        public final GameRules gameRules = new GameRules();
        public Difficulty difficulty = Difficulty.NORMAL;
        public long dayTime;
        public long gameTime;
    }

    /** A new world, or with viewOf a view of that world (the client's view of the server world). */
    protected World(boolean isRemote, @Nullable World viewOf)
    {
        this.field_72995_K = isRemote;
        this.shared = viewOf == null ? new Shared() : viewOf.shared;
        this.entitiesById = shared.entitiesById;
        this.blocks = shared.blocks;
    }

    public RegistryKey<World> func_234923_W_() { return field_234918_g_; }

    @Nullable
    public abstract MinecraftServer func_73046_m();

    public Difficulty func_175659_aa() { return shared.difficulty; }

    public GameRules func_82736_K() { return shared.gameRules; }

    /** The ticks the world has run (getGameTime). */
    public long func_82737_E() { return shared.gameTime; }

    /** Day is the first half of each 24000-tick day. */
    public boolean func_72935_r() { return shared.dayTime % 24000L < 12000L; }

    // ---- blocks

    @Override
    public BlockState func_180495_p(BlockPos pos)
    {
        BlockState state = blocks.get(pos);
        if (state != null) return state;
        return pos.func_177956_o() < GROUND_Y ? Blocks.STONE.func_176223_P() : Blocks.field_150350_a.func_176223_P();
    }

    public boolean func_175656_a(BlockPos pos, BlockState state) { return func_180501_a(pos, state, 3); }

    public boolean func_180501_a(BlockPos pos, BlockState state, int flags) { return func_241211_a_(pos, state, flags, 512); }

    /** Sets a block; the new block hears of it (onBlockAdded) on the server. False when nothing changed. */
    public boolean func_241211_a_(BlockPos pos, BlockState state, int flags, int recursionLeft)
    {
        BlockState old = func_180495_p(pos);
        if (old == state) return false;
        pos = new BlockPos(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
        boolean isDefault = pos.func_177956_o() < GROUND_Y ? state == Blocks.STONE.func_176223_P() : state == Blocks.field_150350_a.func_176223_P();
        if (isDefault) blocks.remove(pos);
        else blocks.put(pos, state);
        if (!field_72995_K && old.func_177230_c() != state.func_177230_c()) state.func_177230_c().func_220082_b(state, this, pos, old, false);
        return true;
    }

    /** No stand-in block reacts to its neighbours, so there is no one to tell. */
    public void func_195593_d(BlockPos pos, Block block)
    {
    }

    /** The flat world holds no tile entities. */
    @Override
    @Nullable
    public TileEntity func_175625_s(BlockPos pos) { return null; }

    /** The whole flat world is always loaded. */
    public boolean isAreaLoaded(BlockPos center, int range) { return true; }

    /** True when only air lies above the position. */
    public boolean func_175710_j(BlockPos pos)
    {
        if (pos.func_177956_o() < GROUND_Y - 1) return false;
        for (Map.Entry<BlockPos, BlockState> e : blocks.entrySet())
        {
            BlockPos p = e.getKey();
            if (p.func_177958_n() == pos.func_177958_n() && p.func_177952_p() == pos.func_177952_p() && p.func_177956_o() > pos.func_177956_o() && !e.getValue().isAir(this, p)) return false;
        }
        return true;
    }

    /** The first block whose collision shape the segment from start to end meets (a miss at end when none). */
    public BlockRayTraceResult rayTraceBlocks(Vector3d start, Vector3d end)
    {
        Vector3d delta = end.func_178788_d(start);
        int x = MathHelper.func_76128_c(start.field_72450_a), y = MathHelper.func_76128_c(start.field_72448_b), z = MathHelper.func_76128_c(start.field_72449_c);
        int stepX = (int) Math.signum(delta.field_72450_a), stepY = (int) Math.signum(delta.field_72448_b), stepZ = (int) Math.signum(delta.field_72449_c);
        double tDeltaX = stepX == 0 ? Double.MAX_VALUE : Math.abs(1.0D / delta.field_72450_a);
        double tDeltaY = stepY == 0 ? Double.MAX_VALUE : Math.abs(1.0D / delta.field_72448_b);
        double tDeltaZ = stepZ == 0 ? Double.MAX_VALUE : Math.abs(1.0D / delta.field_72449_c);
        double tMaxX = stepX == 0 ? Double.MAX_VALUE : tDeltaX * (stepX > 0 ? x + 1 - start.field_72450_a : start.field_72450_a - x);
        double tMaxY = stepY == 0 ? Double.MAX_VALUE : tDeltaY * (stepY > 0 ? y + 1 - start.field_72448_b : start.field_72448_b - y);
        double tMaxZ = stepZ == 0 ? Double.MAX_VALUE : tDeltaZ * (stepZ > 0 ? z + 1 - start.field_72449_c : start.field_72449_c - z);
        while (true)
        {
            BlockPos pos = new BlockPos(x, y, z);
            BlockState state = func_180495_p(pos);
            double[] best = null;
            for (AxisAlignedBB box : state.func_196952_d(this, pos).func_197756_d())
            {
                double[] clip = clip(box.func_72317_d(x, y, z), start, end);
                if (clip != null && (best == null || clip[0] < best[0])) best = clip;
            }
            if (best != null)
            {
                int axis = (int) best[1];
                double d = axis == 0 ? delta.field_72450_a : axis == 1 ? delta.field_72448_b : delta.field_72449_c;
                Direction face = axis == 0 ? (d > 0 ? Direction.WEST : Direction.EAST) : axis == 1 ? (d > 0 ? Direction.DOWN : Direction.UP) : (d > 0 ? Direction.NORTH : Direction.SOUTH);
                return new BlockRayTraceResult(start.func_178787_e(delta.func_186678_a(best[0])), face, pos, false);
            }
            if (tMaxX > 1.0D && tMaxY > 1.0D && tMaxZ > 1.0D) break;
            if (tMaxX <= tMaxY && tMaxX <= tMaxZ) { x += stepX; tMaxX += tDeltaX; }
            else if (tMaxY <= tMaxZ) { y += stepY; tMaxY += tDeltaY; }
            else { z += stepZ; tMaxZ += tDeltaZ; }
        }
        return BlockRayTraceResult.func_216352_a(end, Direction.UP, new BlockPos(end.field_72450_a, end.field_72448_b, end.field_72449_c));
    }

    /**
     * Where the segment from start to end first enters the box, as {share of the way (0 when it starts inside), axis entered (0 x, 1 y, 2 z)};
     * null when it misses.
     */
    @Nullable
    public static double[] clip(AxisAlignedBB box, Vector3d start, Vector3d end)
    {
        double[] from = { start.field_72450_a, start.field_72448_b, start.field_72449_c };
        double[] delta = { end.field_72450_a - from[0], end.field_72448_b - from[1], end.field_72449_c - from[2] };
        double[] min = { box.field_72340_a, box.field_72338_b, box.field_72339_c };
        double[] max = { box.field_72336_d, box.field_72337_e, box.field_72334_f };
        double enter = 0.0D, leave = 1.0D;
        int axisEntered = 1;
        for (int axis = 0; axis < 3; axis++)
        {
            if (Math.abs(delta[axis]) < 1.0E-9D)
            {
                if (from[axis] < min[axis] || from[axis] > max[axis]) return null;
                continue;
            }
            double t1 = (min[axis] - from[axis]) / delta[axis], t2 = (max[axis] - from[axis]) / delta[axis];
            if (Math.min(t1, t2) > enter)
            {
                enter = Math.min(t1, t2);
                axisEntered = axis;
            }
            leave = Math.min(leave, Math.max(t1, t2));
            if (enter > leave) return null;
        }
        return new double[] { enter, axisEntered };
    }

    // ---- entities

    /** Adds an entity unless an EntityJoinWorldEvent listener cancels it; only the server world holds entities. */
    public boolean func_217376_c(Entity entity) { return false; }

    @Nullable
    public Entity func_73045_a(int id)
    {
        Entity entity = entitiesById.get(id);
        if (entity != null) return entity;
        for (Entity e : entitiesById.values())
        {
            if (e.isMultipartEntity())
            {
                for (PartEntity<?> part : e.getParts())
                {
                    if (part.func_145782_y() == id) return part;
                }
            }
        }
        return null;
    }

    /** The entities (and parts of multipart entities) whose box meets the given box, except the given entity. */
    public List<Entity> func_72839_b(@Nullable Entity except, AxisAlignedBB box)
    {
        List<Entity> list = new ArrayList<>();
        for (Entity e : entitiesById.values())
        {
            if (e != except && !e.field_70128_L && e.func_174813_aQ().func_72326_a(box)) list.add(e);
            if (e.isMultipartEntity())
            {
                for (PartEntity<?> part : e.getParts())
                {
                    if (part != except && part.func_174813_aQ().func_72326_a(box)) list.add(part);
                }
            }
        }
        return list;
    }

    public <T extends Entity> List<T> func_217357_a(Class<? extends T> type, AxisAlignedBB box)
    {
        List<T> list = new ArrayList<>();
        for (Entity e : func_72839_b(null, box))
        {
            if (type.isInstance(e)) list.add(type.cast(e));
        }
        return list;
    }

    public List<PlayerEntity> func_217369_A()
    {
        List<PlayerEntity> players = new ArrayList<>();
        for (Entity e : entitiesById.values())
        {
            if (e instanceof PlayerEntity) players.add((PlayerEntity) e);
        }
        return players;
    }

    /** The nearest player within the distance of the entity (any distance when negative). */
    @Nullable
    public PlayerEntity func_217362_a(Entity entity, double distance)
    {
        PlayerEntity nearest = null;
        double best = -1.0D;
        for (PlayerEntity p : func_217369_A())
        {
            if (p.field_70128_L) continue;
            double dx = p.func_226277_ct_() - entity.func_226277_ct_(), dy = p.func_226278_cu_() - entity.func_226278_cu_(), dz = p.func_226281_cx_() - entity.func_226281_cx_();
            double d = dx * dx + dy * dy + dz * dz;
            if ((distance < 0.0D || d < distance * distance) && (best < 0.0D || d < best))
            {
                best = d;
                nearest = p;
            }
        }
        return nearest;
    }

    /** Sends an entity event to the client's view, which holds the same entity objects. */
    public void func_72960_a(Entity entity, byte state)
    {
        entity.func_70103_a(state);
    }

    // ---- explosions

    public Explosion func_217385_a(@Nullable Entity exploder, double x, double y, double z, float size, Explosion.Mode mode)
    {
        return func_217398_a(exploder, x, y, z, size, false, mode);
    }

    public Explosion func_217398_a(@Nullable Entity exploder, double x, double y, double z, float size, boolean causesFire, Explosion.Mode mode)
    {
        Explosion explosion = new Explosion(this, exploder, x, y, z, size, causesFire, mode);
        explosion.func_77278_a();
        explosion.func_77279_a(true);
        return explosion;
    }

    // ---- what players would see and hear (recorded)

    public void func_195594_a(IParticleData particle, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed)
    {
        host.Log.particle(String.valueOf(particle.func_197554_b().getRegistryName()));
    }

    /** A sound heard by everyone near, except the given player. */
    public void func_184148_a(@Nullable PlayerEntity except, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch)
    {
        recordSound(sound);
    }

    /** A sound played on this side only: a server world plays none. */
    public void func_184134_a(double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch, boolean distanceDelay)
    {
        if (field_72995_K) recordSound(sound);
    }

    /** Records `sound <name>`; a sound the game does not ship and the sound registry does not hold is marked unregistered. */
    private static void recordSound(SoundEvent sound)
    {
        // Forge drops a sound event whose sound is null (a mob with no sound for that moment).
        if (sound == null) return;
        ResourceLocation name = sound.getRegistryName();
        boolean registered = name != null && ("minecraft".equals(name.getNamespace()) || ForgeRegistries.SOUND_EVENTS.containsValue(sound));
        host.Log.add("sound " + sound.func_187503_a() + (registered ? "" : " (unregistered)"));
    }

    /** World events (block broken 2001, sounds 1009 and the like) are effects on the client; nothing to keep. */
    public void func_217378_a(@Nullable PlayerEntity except, int type, BlockPos pos, int data)
    {
    }

    public void func_217379_c(int type, BlockPos pos, int data)
    {
        func_217378_a(null, type, pos, data);
    }
}
