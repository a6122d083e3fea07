package com.solrilio.minsthing;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import host.Host;

/** Reads the host's printout: entity numbers are counted on across worlds, so tests find them here. */
final class Out
{
    private Out() {}

    /** The number of the first entity of that type added in the printout, or -1. */
    static int added(String out, String type)
    {
        Matcher m = Pattern.compile("added (\\d+) " + type + "\n").matcher(out);
        return m.find() ? Integer.parseInt(m.group(1)) : -1;
    }

    /** Uses the mob's spawn egg on block x 63 0; the new mob's number. */
    static int egg(Host h, String name, int x)
    {
        h.run("hold minsthing:" + name + "_spawn_egg");
        return added(h.run("use " + x + " 63 0"), "minsthing:" + name);
    }

    /** How many lines of the printout match the regex. */
    static int count(String out, String regex)
    {
        Matcher m = Pattern.compile("(?m)^" + regex + "$").matcher(out);
        int n = 0;
        while (m.find()) n++;
        return n;
    }
}
