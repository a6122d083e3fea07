// Stand-in for the game (Minecraft 1.16.5 / Forge): the host example's record of what happened in the game.
package host;

import java.util.ArrayList;
import java.util.List;

/** Lines of what the game did (entities added and removed, hurts, deaths, sounds, messages), printed by the host's commands. */
public final class Log
{
    private static final List<String> LINES = new ArrayList<>();
    private static final List<String> PARTICLES = new ArrayList<>();

    private Log() {}

    public static synchronized void add(String line) { LINES.add(line); }

    public static synchronized void particle(String name) { PARTICLES.add(name); }

    /** Returns the lines recorded since the last call and forgets them. */
    public static synchronized List<String> drain()
    {
        List<String> lines = new ArrayList<>(LINES);
        LINES.clear();
        return lines;
    }

    /** Returns the particle names recorded since the last call and forgets them. */
    public static synchronized List<String> drainParticles()
    {
        List<String> names = new ArrayList<>(PARTICLES);
        PARTICLES.clear();
        return names;
    }
}
