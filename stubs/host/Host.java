// Stand-in for the game (Minecraft 1.16.5 / Forge): the host example, the start: loads the mod as Forge does, makes a world with one player and runs a user's commands.
package host;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.LogicalSide;
import net.minecraftforge.fml.common.thread.EffectiveSide;
import net.minecraftforge.fml.server.ServerLifecycleHooks;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

/**
 * The start. {@link #load()} loads the mod (see {@link ModLoader}), then starts a server with one world and one player
 * standing at 0 64 0; the client (Minecraft.getInstance()) sees that world through a ClientWorld and has that player.
 * {@link #run(String)} runs one command; {@link #main} reads commands from standard input, one a line.
 */
public final class Host
{
    private static boolean modsLoaded;

    private final MinecraftServer server;
    private final ServerWorld world;
    private final ServerPlayerEntity player;

    private Host()
    {
        server = new MinecraftServer();
        ServerLifecycleHooks.handleServerAboutToStart(server);
        world = server.func_241755_D_();
        player = new ServerPlayerEntity(world);
        player.func_70012_b(0.0D, 64.0D, 0.0D, 0.0F, 0.0F);
        world.func_217376_c(player);
        // In the game the client has its own ClientWorld, fed by the server over the network, and
        // a ClientPlayerEntity; here the client world is built straight from the server world and
        // the client's player is the same ServerPlayerEntity.
        Minecraft minecraft = Minecraft.func_71410_x();
        minecraft.field_71441_e = new ClientWorld(world);
        minecraft.field_71439_g = player;
    }

    /**
     * Loads the mod as Forge does (once a process, as the game does; a later call only makes a new world) and makes the
     * world with its player; what that recorded is dropped.
     */
    public static synchronized Host load()
    {
        if (!modsLoaded)
        {
            try
            {
                ModLoader.loadMods();
            }
            catch (Exception e)
            {
                throw new IllegalStateException("loading the mod failed: " + e, e);
            }
            modsLoaded = true;
        }
        Host host = new Host();
        Log.drain();
        Log.drainParticles();
        return host;
    }

    public ServerWorld world() { return world; }

    public ServerPlayerEntity player() { return player; }

    /** The entity of that number in the world, or null. */
    public Entity entity(int id) { return world.func_73045_a(id); }

    /** Runs one command line and returns what it printed (lines ending in a line feed). */
    public String run(String line)
    {
        List<String> out = new ArrayList<>();
        String[] args = line.trim().split("\\s+");
        try
        {
            command(args, out);
        }
        catch (NumberFormatException e)
        {
            out.add("not a number: " + e.getMessage());
        }
        List<String> lines = Log.drain();
        lines.addAll(out);
        StringBuilder sb = new StringBuilder();
        for (String s : lines) sb.append(s).append('\n');
        return sb.toString();
    }

    private void command(String[] a, List<String> out)
    {
        switch (a[0])
        {
            case "spawn":
                if (a.length != 5) { out.add("usage: spawn <type> <x> <y> <z>"); return; }
                spawn(a[1], Double.parseDouble(a[2]), Double.parseDouble(a[3]), Double.parseDouble(a[4]), out);
                return;
            case "hold":
                if (a.length != 2) { out.add("usage: hold <item>"); return; }
                Item item = lookup(ForgeRegistries.ITEMS, a[1]);
                if (item == null) { out.add("unknown item " + a[1]); return; }
                player.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(item));
                out.add("holding " + item.getRegistryName());
                return;
            case "use":
                if (a.length != 4) { out.add("usage: use <x> <y> <z>"); return; }
                BlockPos pos = new BlockPos(Integer.parseInt(a[1]), Integer.parseInt(a[2]), Integer.parseInt(a[3]));
                Vector3d hit = new Vector3d(pos.func_177958_n() + 0.5D, pos.func_177956_o() + 1.0D, pos.func_177952_p() + 0.5D);
                ItemStack used = player.func_184614_ca();
                out.add("use " + used.func_77973_b().func_195939_a(new ItemUseContext(player, Hand.MAIN_HAND, new BlockRayTraceResult(hit, Direction.UP, pos, false))));
                return;
            case "rightclick":
                ActionResult<ItemStack> result = player.func_184614_ca().func_77973_b().func_77659_a(world, player, Hand.MAIN_HAND);
                player.func_184201_a(EquipmentSlotType.MAINHAND, result.func_188398_b());
                out.add("rightclick " + result.func_188397_a());
                return;
            case "attack":
                if (a.length != 2) { out.add("usage: attack <n>"); return; }
                Entity target = entity(Integer.parseInt(a[1]));
                if (target == null) { out.add("unknown entity " + a[1]); return; }
                player.func_71059_n(target);
                out.add("attacked " + a[1]);
                return;
            case "interact":
                if (a.length != 2) { out.add("usage: interact <n>"); return; }
                Entity interacted = entity(Integer.parseInt(a[1]));
                if (interacted == null) { out.add("unknown entity " + a[1]); return; }
                out.add("interact " + player.func_190775_a(interacted, Hand.MAIN_HAND));
                return;
            case "setblock":
                if (a.length != 5) { out.add("usage: setblock <x> <y> <z> <block>"); return; }
                Block block = lookup(ForgeRegistries.BLOCKS, a[4]);
                if (block == null) { out.add("unknown block " + a[4]); return; }
                BlockPos at = new BlockPos(Integer.parseInt(a[1]), Integer.parseInt(a[2]), Integer.parseInt(a[3]));
                out.add(world.func_180501_a(at, block.func_176223_P(), 2) ? "setblock " + block.getRegistryName() : "setblock unchanged");
                return;
            case "effect":
                if (a.length != 5) { out.add("usage: effect <n> <effect> <ticks> <amplifier>"); return; }
                Entity e = entity(Integer.parseInt(a[1]));
                Effect effect = lookup(ForgeRegistries.POTIONS, a[2]);
                if (!(e instanceof LivingEntity)) { out.add("unknown living entity " + a[1]); return; }
                if (effect == null) { out.add("unknown effect " + a[2]); return; }
                boolean added = ((LivingEntity) e).func_195064_c(new EffectInstance(effect, Integer.parseInt(a[3]), Integer.parseInt(a[4])));
                out.add("effect " + effect.getRegistryName() + " on " + a[1] + (added ? " added" : " not added"));
                return;
            case "tick":
                if (a.length != 2) { out.add("usage: tick <count>"); return; }
                int count = Integer.parseInt(a[1]);
                for (int i = 0; i < count; i++) tick();
                out.add("ticked " + count);
                return;
            case "list":
                for (Entity each : world.func_241136_z_()) out.add(describe(each));
                return;
            case "render":
                if (a.length != 2) { out.add("usage: render <n>"); return; }
                Entity shown = entity(Integer.parseInt(a[1]));
                if (shown == null) { out.add("unknown entity " + a[1]); return; }
                // Forge's EffectiveSide only reads the side from the current thread's group; here
                // the side is set by hand around client work and restored after it.
                LogicalSide before = EffectiveSide.set(LogicalSide.CLIENT);
                try
                {
                    IRenderTypeBuffer.Recording drawn = Minecraft.func_71410_x().func_175598_ae().renderEntity(shown, 1.0F);
                    out.add(drawn == null ? "no renderer for " + shown.func_200600_R().getRegistryName() : drawn.toString());
                }
                finally
                {
                    EffectiveSide.set(before);
                }
                return;
            case "":
                return;
            default:
                out.add("unknown command " + a[0]);
        }
    }

    /** As the game's /summon: create, place, onInitialSpawn, add. */
    private void spawn(String name, double x, double y, double z, List<String> out)
    {
        EntityType<?> type = lookup(ForgeRegistries.ENTITIES, name);
        if (type == null) { out.add("unknown entity type " + name); return; }
        Entity entity = type.func_200721_a(world);
        if (entity == null) { out.add("cannot spawn " + type.getRegistryName()); return; }
        // Unlike the game's /summon, which refuses a position outside the world's limits, any
        // coordinates are accepted here.
        entity.func_70012_b(x, y, z, entity.field_70177_z, entity.field_70125_A);
        if (entity instanceof MobEntity)
            ((MobEntity) entity).func_213386_a(world, world.func_175649_E(new BlockPos(x, y, z)), SpawnReason.COMMAND, null, null);
        out.add(world.func_217376_c(entity) ? "spawned " + entity.func_145782_y() : "not spawned " + type.getRegistryName());
    }

    /** One game tick: the server's (ServerTickEvent and WorldTickEvent, START and END, around the world's tick), then the client's (ClientTickEvent START and END). */
    private void tick()
    {
        server.tickOnce();
        LogicalSide before = EffectiveSide.set(LogicalSide.CLIENT);
        try
        {
            MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
            MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
        }
        finally
        {
            EffectiveSide.set(before);
        }
    }

    private static String describe(Entity entity)
    {
        String health = entity instanceof LivingEntity ? f(((LivingEntity) entity).func_110143_aJ()) : "-";
        Entity target = entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null;
        return entity.func_145782_y() + " " + entity.func_200600_R().getRegistryName() + " " + f(entity.func_226277_ct_()) + " " + f(entity.func_226278_cu_()) + " " + f(entity.func_226281_cx_())
                + " health " + health + " target " + (target == null ? "-" : String.valueOf(target.func_145782_y()));
    }

    private static String f(double value) { return String.format(Locale.ROOT, "%.1f", value); }

    private static <V> V lookup(IForgeRegistry<V> registry, String name) { return registry.getValue(new ResourceLocation(name)); }

    public static void main(String[] args) throws Exception
    {
        Host host = load();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; )
        {
            try
            {
                System.out.print(host.run(line));
            }
            catch (RuntimeException e)
            {
                for (String s : Log.drain()) System.out.println(s);
                System.out.println("error: " + e);
            }
            System.out.flush();
        }
    }
}
