// Stand-in for the game (Minecraft 1.16.5 / Forge): the base of everything that moves in the world.
package net.minecraft.entity;

import java.util.Random;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;
import javax.annotation.Nullable;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.command.CommandSource;
import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.entity.PartEntity;
import net.minecraftforge.event.entity.EntityEvent;

public abstract class Entity
{
    private static final AtomicInteger NEXT_ID = new AtomicInteger();

    public World field_70170_p;
    public final Random field_70146_Z = new Random();
    protected final EntityDataManager field_70180_af;
    private final EntityType<?> type;
    private int entityId = NEXT_ID.incrementAndGet();
    private UUID uniqueID = MathHelper.func_180182_a(field_70146_Z);

    private double posX, posY, posZ;
    public double field_70169_q, field_70167_r, field_70166_s;
    public double field_70142_S, field_70137_T, field_70136_U;
    private Vector3d motion = Vector3d.field_186680_a;
    private AxisAlignedBB boundingBox;
    private EntitySize size;
    private float eyeHeight;
    public float field_70177_z, field_70125_A, field_70126_B, field_70127_C;

    public boolean field_70122_E;
    public boolean field_70123_F;
    public boolean field_70124_G;
    public boolean field_70133_I;
    public boolean field_70160_al;
    public boolean field_70156_m;
    public boolean field_70158_ak;
    public boolean field_70145_X;
    public boolean field_70171_ac;
    public boolean field_70128_L;
    public int field_70173_aa;
    public int field_70172_ad;
    public float field_70138_W;
    public float field_70140_Q, field_70141_P;
    public float field_70143_R;
    private float nextStepDistance = 1.0F;
    private int fire = -1;
    private boolean silent;
    private boolean noGravity;
    private boolean invulnerable;
    private boolean canUpdate = true;
    private CompoundNBT persistentData;

    public Entity(EntityType<?> type, World world)
    {
        this.type = type;
        this.field_70170_p = world;
        this.size = type.func_220334_j();
        this.field_70180_af = new EntityDataManager(this);
        this.func_70107_b(0.0D, 0.0D, 0.0D);
        // Unlike the game, no base synced values (flags, air, custom name and the like) are
        // registered before func_70088_a, no EntityConstructing event is posted and no
        // capabilities are gathered.
        this.func_70088_a();
        this.eyeHeight = this.func_213348_b(Pose.STANDING, this.size);
        EntityEvent.Size event = new EntityEvent.Size(this, Pose.STANDING, this.size, this.size, this.eyeHeight, this.eyeHeight);
        MinecraftForge.EVENT_BUS.post(event);
        this.size = event.getNewSize();
        this.eyeHeight = event.getNewEyeHeight();
        this.func_226264_Z_();
    }

    protected abstract void func_70088_a();

    protected abstract void func_70037_a(CompoundNBT compound);

    protected abstract void func_213281_b(CompoundNBT compound);

    public abstract IPacket<?> func_213297_N();

    // ---- identity and data

    public EntityType<?> func_200600_R() { return type; }

    public int func_145782_y() { return entityId; }

    public UUID func_110124_au() { return uniqueID; }

    public EntityDataManager func_184212_Q() { return field_70180_af; }

    /** Called when a synced value changed. */
    public void func_184206_a(DataParameter<?> key)
    {
    }

    /** Forge: data of mods kept with the entity, saved under "ForgeData". */
    public CompoundNBT getPersistentData()
    {
        if (persistentData == null) persistentData = new CompoundNBT();
        return persistentData;
    }

    /** Forge: called when the world has taken the entity in. */
    public void onAddedToWorld()
    {
    }

    /** Forge: the world ticks the entity only while this is true. */
    public boolean canUpdate() { return canUpdate; }

    public void canUpdate(boolean value) { canUpdate = value; }

    /** Forge: an entity made of parts gives them here. */
    public boolean isMultipartEntity() { return false; }

    @Nullable
    public PartEntity<?>[] getParts() { return null; }

    /** Loads what was saved of the entity (as EntityType.func_220335_a hands it over). */
    public void func_70020_e(CompoundNBT compound)
    {
        // The game first reads position, motion, rotation, fall distance, fire, UUID and more
        // here; this stub loads only ForgeData and what func_70037_a reads.
        if (compound.func_74764_b("ForgeData")) persistentData = compound.func_74775_l("ForgeData");
        this.func_70037_a(compound);
    }

    /** Saves the entity for func_70020_e to load (as before a chunk unloads); here what its classes save. */
    public CompoundNBT func_189511_e(CompoundNBT compound)
    {
        // The game also writes position, motion, rotation, UUID, ForgeData and more; this stub
        // writes only what func_213281_b adds.
        this.func_213281_b(compound);
        return compound;
    }

    /** The name it goes by (its type's translation key; players their own name). */
    public CommandSource func_195051_bN()
    {
        // The game's command source also carries position, rotation, world, permission level,
        // server and the entity itself; here it holds only this name.
        return new CommandSource("entity." + type.getRegistryName().func_110624_b() + "." + type.getRegistryName().func_110623_a());
    }

    @Nullable
    public MinecraftServer func_184102_h() { return field_70170_p.func_73046_m(); }

    public boolean func_70028_i(Entity entity) { return this == entity; }

    // ---- position, motion, size

    public double func_226277_ct_() { return posX; }

    public double func_226278_cu_() { return posY; }

    public double func_226281_cx_() { return posZ; }

    /** The height at scale of the entity's height above its feet. */
    public double func_226283_e_(double scale) { return posY + size.field_220316_b * scale; }

    public Vector3d func_213303_ch() { return new Vector3d(posX, posY, posZ); }

    public BlockPos func_233580_cy_() { return new BlockPos(posX, posY, posZ); }

    public Vector3d func_213322_ci() { return motion; }

    public void func_213317_d(Vector3d motion) { this.motion = motion; }

    public void func_213293_j(double x, double y, double z) { this.motion = new Vector3d(x, y, z); }

    public void func_70024_g(double x, double y, double z)
    {
        this.motion = motion.func_72441_c(x, y, z);
        this.field_70160_al = true;
    }

    public AxisAlignedBB func_174813_aQ() { return boundingBox; }

    public void func_70107_b(double x, double y, double z)
    {
        this.posX = x;
        this.posY = y;
        this.posZ = z;
        this.func_226264_Z_();
    }

    /** Puts the box back around the position. */
    public void func_226264_Z_()
    {
        float w = size == null ? 0.0F : size.field_220315_a / 2.0F;
        float h = size == null ? 0.0F : size.field_220316_b;
        this.boundingBox = new AxisAlignedBB(posX - w, posY, posZ - w, posX + w, posY + h, posZ + w);
    }

    public void func_70012_b(double x, double y, double z, float yaw, float pitch)
    {
        this.field_70169_q = this.field_70142_S = x;
        this.field_70167_r = this.field_70137_T = y;
        this.field_70166_s = this.field_70136_U = z;
        this.field_70126_B = this.field_70177_z = yaw;
        this.field_70127_C = this.field_70125_A = pitch;
        this.func_70107_b(x, y, z);
    }

    public void func_70080_a(double x, double y, double z, float yaw, float pitch)
    {
        // The game clamps x and z to ±3.0E7 and pitch to ±90, and also sets the previous position;
        // this stub does none of these.
        this.func_70107_b(x, y, z);
        this.func_70101_b(yaw, pitch);
        this.field_70126_B = this.field_70177_z;
        this.field_70127_C = this.field_70125_A;
    }

    public void func_70101_b(float yaw, float pitch)
    {
        this.field_70177_z = yaw % 360.0F;
        this.field_70125_A = pitch % 360.0F;
    }

    public void func_82149_j(Entity other)
    {
        this.func_70012_b(other.posX, other.posY, other.posZ, other.field_70177_z, other.field_70125_A);
    }

    public EntitySize func_213305_a(Pose pose) { return type.func_220334_j(); }

    protected float func_213348_b(Pose pose, EntitySize size) { return size.field_220316_b * 0.85F; }

    public float func_70047_e() { return eyeHeight; }

    public float func_213311_cf() { return size.field_220315_a; }

    public float func_213302_cg() { return size.field_220316_b; }

    /** Works the size out again (a Size event may change it); the box keeps its feet and centre. */
    public void func_213323_x_()
    {
        EntitySize old = this.size;
        // The game uses the entity's current pose and, when the entity widens, grows the box from
        // its low corner and then moves it back; this stub always takes the standing pose and
        // recentres the box.
        EntitySize fresh = this.func_213305_a(Pose.STANDING);
        float freshEye = this.func_213348_b(Pose.STANDING, fresh);
        EntityEvent.Size event = new EntityEvent.Size(this, Pose.STANDING, old, fresh, this.eyeHeight, freshEye);
        MinecraftForge.EVENT_BUS.post(event);
        this.size = event.getNewSize();
        this.eyeHeight = event.getNewEyeHeight();
        this.func_226264_Z_();
    }

    public static double func_213296_b(Vector3d v) { return v.field_72450_a * v.field_72450_a + v.field_72449_c * v.field_72449_c; }

    public double func_70092_e(double x, double y, double z)
    {
        double dx = posX - x, dy = posY - y, dz = posZ - z;
        return dx * dx + dy * dy + dz * dz;
    }

    public double func_70068_e(Entity other) { return func_70092_e(other.posX, other.posY, other.posZ); }

    public float func_70032_d(Entity other) { return MathHelper.func_76133_a(func_70068_e(other)); }

    /** The direction the entity faces (yaw 0 looks along +z, pitch 90 straight down). */
    public Vector3d func_70676_i(float partialTicks)
    {
        float pitch = partialTicks == 1.0F ? field_70125_A : field_70127_C + (field_70125_A - field_70127_C) * partialTicks;
        float yaw = partialTicks == 1.0F ? field_70177_z : field_70126_B + (field_70177_z - field_70126_B) * partialTicks;
        float p = pitch * ((float) Math.PI / 180F);
        float y = -yaw * ((float) Math.PI / 180F);
        float cp = MathHelper.func_76134_b(p);
        return new Vector3d(MathHelper.func_76126_a(y) * cp, -MathHelper.func_76126_a(p), MathHelper.func_76134_b(y) * cp);
    }

    public Vector3d func_70040_Z() { return func_70676_i(1.0F); }

    public boolean func_233570_aj_() { return field_70122_E; }

    public double func_70033_W() { return 0.0D; }

    public float func_70111_Y() { return 0.0F; }

    /** Drawn while its box, scaled by 64, is within the distance. */
    public boolean func_70112_a(double distanceSq)
    {
        double d = boundingBox.func_72320_b() * 64.0D;
        return distanceSq < d * d;
    }

    /** Full light where the sky shows by day, dim by night, dark under cover. */
    public float func_70013_c()
    {
        // The game returns the world's brightness at the eye block, or 0 when that block is not
        // loaded; this stub only checks sky view and daytime.
        BlockPos pos = new BlockPos(posX, posY + eyeHeight, posZ);
        if (!field_70170_p.func_175710_j(pos)) return 0.0F;
        return field_70170_p.func_72935_r() ? 1.0F : 0.25F;
    }

    // ---- moving

    /** Moves by the offset, stopped by the blocks' collision shapes; sets onGround and the collision flags. */
    public void func_213315_a(MoverType type, Vector3d offset)
    {
        if (field_70145_X)
        {
            boundingBox = boundingBox.func_191194_a(offset);
            resetPositionToBB();
            return;
        }
        // Unlike the game, only block shapes stop the move (not boats or shulkers), and x always
        // goes before z where the game moves along the larger of the two first; there is no
        // sneaking edge stop, cobweb slowdown, block speed factor or walk-on call to the block.
        double dx = offset.field_72450_a, dy = offset.field_72448_b, dz = offset.field_72449_c;
        AxisAlignedBB box = boundingBox;
        double ny = collide(box, 1, dy);
        AxisAlignedBB moved = box.func_72317_d(0.0D, ny, 0.0D);
        double nx = collide(moved, 0, dx);
        moved = moved.func_72317_d(nx, 0.0D, 0.0D);
        double nz = collide(moved, 2, dz);
        moved = moved.func_72317_d(0.0D, 0.0D, nz);
        boolean blockedH = nx != dx || nz != dz;
        boolean grounded = ny != dy && dy < 0.0D;
        if (blockedH && field_70138_W > 0.0F && (grounded || field_70122_E))
        {
            // Step up: lift, move across, settle down; kept when it gets further.
            AxisAlignedBB up = box.func_72317_d(0.0D, collide(box, 1, field_70138_W), 0.0D);
            double sx = collide(up, 0, dx);
            up = up.func_72317_d(sx, 0.0D, 0.0D);
            double sz = collide(up, 2, dz);
            up = up.func_72317_d(0.0D, 0.0D, sz);
            up = up.func_72317_d(0.0D, collide(up, 1, -field_70138_W + Math.min(dy, 0.0D)), 0.0D);
            if (sx * sx + sz * sz > nx * nx + nz * nz)
            {
                moved = up;
                nx = sx;
                nz = sz;
                ny = up.field_72338_b - box.field_72338_b;
            }
        }
        boundingBox = moved;
        resetPositionToBB();
        field_70123_F = !MathHelper.func_180185_b(dx, nx) || !MathHelper.func_180185_b(dz, nz);
        field_70124_G = dy != ny;
        field_70122_E = field_70124_G && dy < 0.0D;
        BlockPos below = new BlockPos(posX, posY - 0.2D, posZ);
        this.func_184231_a(ny, field_70122_E, field_70170_p.func_180495_p(below), below);
        Vector3d m = motion;
        motion = new Vector3d(nx != dx ? 0.0D : m.field_72450_a, ny != dy ? 0.0D : m.field_72448_b, nz != dz ? 0.0D : m.field_72449_c);
        if (this.func_225502_at_() && field_70122_E)
        {
            field_70140_Q += MathHelper.func_76133_a(nx * nx + nz * nz) * 0.6F;
            if (field_70140_Q > nextStepDistance)
            {
                nextStepDistance = field_70140_Q + 1.0F;
                this.func_180429_a(below, field_70170_p.func_180495_p(below));
            }
        }
        this.func_145775_I();
    }

    private void resetPositionToBB()
    {
        posX = (boundingBox.field_72340_a + boundingBox.field_72336_d) / 2.0D;
        posY = boundingBox.field_72338_b;
        posZ = (boundingBox.field_72339_c + boundingBox.field_72334_f) / 2.0D;
    }

    /** How far the box may go along the axis (0 x, 1 y, 2 z) before it meets a block's collision shape. */
    private double collide(AxisAlignedBB box, int axis, double offset)
    {
        if (offset == 0.0D) return 0.0D;
        AxisAlignedBB swept = box.func_72321_a(axis == 0 ? offset : 0.0D, axis == 1 ? offset : 0.0D, axis == 2 ? offset : 0.0D);
        int x0 = MathHelper.func_76128_c(swept.field_72340_a), x1 = MathHelper.func_76128_c(swept.field_72336_d - 1.0E-7D);
        int y0 = MathHelper.func_76128_c(swept.field_72338_b), y1 = MathHelper.func_76128_c(swept.field_72337_e - 1.0E-7D);
        int z0 = MathHelper.func_76128_c(swept.field_72339_c), z1 = MathHelper.func_76128_c(swept.field_72334_f - 1.0E-7D);
        for (int x = x0; x <= x1; x++)
            for (int y = y0; y <= y1; y++)
                for (int z = z0; z <= z1; z++)
                {
                    BlockPos pos = new BlockPos(x, y, z);
                    for (AxisAlignedBB part : field_70170_p.func_180495_p(pos).func_196952_d(field_70170_p, pos).func_197756_d())
                    {
                        AxisAlignedBB block = part.func_72317_d(x, y, z);
                        if (!overlapsAcross(box, block, axis)) continue;
                        if (offset > 0.0D && edge(block, axis, false) >= edge(box, axis, true) - 1.0E-7D) offset = Math.min(offset, edge(block, axis, false) - edge(box, axis, true));
                        else if (offset < 0.0D && edge(block, axis, true) <= edge(box, axis, false) + 1.0E-7D) offset = Math.max(offset, edge(block, axis, true) - edge(box, axis, false));
                    }
                }
        return offset;
    }

    /** Whether the two boxes overlap on both axes other than the one moved along. */
    private static boolean overlapsAcross(AxisAlignedBB a, AxisAlignedBB b, int axis)
    {
        for (int other = 0; other < 3; other++)
            if (other != axis && (edge(b, other, false) >= edge(a, other, true) - 1.0E-7D || edge(b, other, true) <= edge(a, other, false) + 1.0E-7D)) return false;
        return true;
    }

    /** The box's low or high edge on the axis (0 x, 1 y, 2 z). */
    private static double edge(AxisAlignedBB box, int axis, boolean high)
    {
        if (axis == 0) return high ? box.field_72336_d : box.field_72340_a;
        if (axis == 1) return high ? box.field_72337_e : box.field_72338_b;
        return high ? box.field_72334_f : box.field_72339_c;
    }

    /** Tells the blocks the box is in that the entity touches them. */
    protected void func_145775_I()
    {
        AxisAlignedBB box = boundingBox;
        int x0 = MathHelper.func_76128_c(box.field_72340_a + 0.001D), x1 = MathHelper.func_76128_c(box.field_72336_d - 0.001D);
        int y0 = MathHelper.func_76128_c(box.field_72338_b + 0.001D), y1 = MathHelper.func_76128_c(box.field_72337_e - 0.001D);
        int z0 = MathHelper.func_76128_c(box.field_72339_c + 0.001D), z1 = MathHelper.func_76128_c(box.field_72334_f - 0.001D);
        for (int x = x0; x <= x1; x++)
            for (int y = y0; y <= y1; y++)
                for (int z = z0; z <= z1; z++)
                {
                    BlockPos pos = new BlockPos(x, y, z);
                    field_70170_p.func_180495_p(pos).func_196950_a(field_70170_p, pos, this);
                }
    }

    /** Falling adds up while going down and lands on the ground. */
    protected void func_184231_a(double y, boolean onGround, BlockState state, BlockPos pos)
    {
        if (onGround)
        {
            // The game passes the landing to the block below's onFallenUpon, which calls the
            // entity's fall handling with a damage multiplier; this stub calls onLivingFall itself
            // and the block plays no part.
            if (field_70143_R > 0.0F) this.onLivingFall(field_70143_R);
            field_70143_R = 0.0F;
        }
        else if (y < 0.0D)
        {
            field_70143_R = (float) (field_70143_R - y);
        }
    }

    /** What landing after a fall does; only living entities get hurt. */
    protected void onLivingFall(float distance)
    {
    }

    /** Whether walking makes steps (and step sounds). */
    protected boolean func_225502_at_() { return true; }

    /** The stand-in's blocks carry no step sounds, so a plain entity steps silently; the mod's entities override this. */
    protected void func_180429_a(BlockPos pos, BlockState state)
    {
    }

    public boolean func_70090_H() { return field_70171_ac; }

    /** No block of the stand-in is lava. */
    public boolean func_180799_ab() { return false; }

    /** In water (there is no rain here). */
    public boolean func_70026_G() { return field_70171_ac; }

    private boolean touchesWater()
    {
        AxisAlignedBB box = boundingBox;
        for (int x = MathHelper.func_76128_c(box.field_72340_a); x <= MathHelper.func_76128_c(box.field_72336_d - 1.0E-7D); x++)
            for (int y = MathHelper.func_76128_c(box.field_72338_b); y <= MathHelper.func_76128_c(box.field_72337_e - 1.0E-7D); y++)
                for (int z = MathHelper.func_76128_c(box.field_72339_c); z <= MathHelper.func_76128_c(box.field_72334_f - 1.0E-7D); z++)
                    if (field_70170_p.func_180495_p(new BlockPos(x, y, z)).func_203425_a(Blocks.field_150355_j)) return true;
        return false;
    }

    // ---- ticking

    public void func_70071_h_()
    {
        this.func_70030_z();
    }

    public void func_70030_z()
    {
        field_70141_P = field_70140_Q;
        field_70126_B = field_70177_z;
        field_70127_C = field_70125_A;
        field_70169_q = field_70142_S = posX;
        field_70167_r = field_70137_T = posY;
        field_70166_s = field_70136_U = posZ;
        // The game works this out from water fluid heights in the box and also pushes the entity
        // along with the flow; here any water block the box touches counts.
        field_70171_ac = touchesWater();
        if (field_70171_ac)
        {
            field_70143_R = 0.0F;
            fire = 0;
        }
        // The game's base tick also handles lava, dropping below the world, portals and running
        // particles; this stub handles only water and fire.
        if (fire > 0)
        {
            if (this.func_230279_az_())
            {
                fire -= 4;
                if (fire < 0) fire = 0;
            }
            else
            {
                if (fire % 20 == 0 && !field_70170_p.field_72995_K) this.func_70097_a(DamageSource.field_76370_b, 1.0F);
                --fire;
            }
        }
    }

    public boolean func_70089_S() { return !field_70128_L; }

    public void func_70106_y() { field_70128_L = true; }

    /** Removed as when the entity leaves for another dimension. */
    public void func_241204_bJ_() { field_70128_L = true; }

    /** Nothing rides in the stand-in (the mod starts no riding), so this only ticks. */
    public void func_70098_U()
    {
        this.func_213317_d(Vector3d.field_186680_a);
        this.func_70071_h_();
    }

    /** Touching a portal; the stand-in has one world and no other dimension to go to. */
    public void func_181015_d(BlockPos pos)
    {
    }

    @Nullable
    public Entity func_184187_bx() { return null; }

    public boolean func_184218_aH() { return func_184187_bx() != null; }

    /** Whether both ride the same lowest entity; with no riding here, that is each one itself. */
    public boolean func_184223_x(Entity entity) { return entity == this; }

    /** Client effects of an entity event (setEntityState). */
    public void func_70103_a(byte id)
    {
    }

    // ---- damage, fire, sound

    public boolean func_70097_a(DamageSource source, float amount)
    {
        if (this.func_180431_b(source)) return false;
        field_70133_I = true;
        return false;
    }

    /**
     * The game lets out-of-world damage and creative players through even when the entity is
     * invulnerable; this stub blocks every source.
     */
    public boolean func_180431_b(DamageSource source) { return invulnerable; }

    public boolean func_190530_aW() { return invulnerable; }

    public void func_184224_h(boolean value) { invulnerable = value; }

    public boolean func_230279_az_() { return type.func_220338_c(); }

    public void func_70015_d(int seconds)
    {
        // For living entities the game shortens this time by their fire protection; this stub does
        // not.
        if (fire < seconds * 20) fire = seconds * 20;
    }

    public void func_241209_g_(int ticks) { fire = ticks; }

    public int func_223314_ad() { return fire; }

    public boolean func_70027_ad() { return fire > 0 && !this.func_230279_az_(); }

    public boolean func_90999_ad() { return this.func_70027_ad(); }

    /** Struck by lightning: set alight and hurt for 5. */
    public void func_241841_a(ServerWorld world, LightningBoltEntity bolt)
    {
        fire++;
        if (fire == 0) this.func_70015_d(8);
        this.func_70097_a(DamageSource.field_180137_b, 5.0F);
    }

    /** Called on the killer when it kills something. */
    public void func_241847_a(ServerWorld world, LivingEntity killed)
    {
    }

    public boolean func_189652_ae() { return noGravity; }

    public void func_189654_d(boolean value) { noGravity = value; }

    public void func_174810_b(boolean value) { silent = value; }

    public SoundCategory func_184176_by() { return SoundCategory.NEUTRAL; }

    public void func_184185_a(SoundEvent sound, float volume, float pitch)
    {
        if (!silent) field_70170_p.func_184148_a(null, posX, posY, posZ, sound, this.func_184176_by(), volume, pitch);
    }

    // ---- kinds of entity

    public boolean func_70067_L() { return false; }

    public boolean func_70104_M() { return false; }

    /** Pushes this and the other apart when their boxes meet. */
    public void func_70108_f(Entity other)
    {
        // The game skips the push when both ride the same entity or either has field_70145_X set,
        // and it does not push an entity that has riders; this stub always pushes both.
        double dx = other.posX - posX, dz = other.posZ - posZ;
        double d = Math.max(Math.abs(dx), Math.abs(dz));
        if (d < 0.01D) return;
        d = Math.sqrt(d);
        dx = dx / d * Math.min(1.0D, 1.0D / d) * 0.05D;
        dz = dz / d * Math.min(1.0D, 1.0D / d) * 0.05D;
        this.func_70024_g(-dx, 0.0D, -dz);
        other.func_70024_g(dx, 0.0D, dz);
    }

    public void func_70100_b_(PlayerEntity player)
    {
    }

    public boolean func_175149_v() { return false; }

    public boolean func_82150_aj() { return false; }

    public boolean func_70051_ag() { return false; }

    @Override
    public String toString() { return getClass().getSimpleName() + "[" + entityId + " " + type + " " + String.format("%.2f %.2f %.2f", posX, posY, posZ) + "]"; }
}
