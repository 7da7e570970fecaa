/*
 * Feeds a scripted session through the stubbed server's standard input and checks the plugin's
 * printed replies against the expected transcript, after stripping each § colour code together
 * with the character that follows it.
 */
package me.bram2323.PlayerTracker;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.Bukkit;
import org.junit.Test;

public class MainTest {

    @Test
    public void tracksAndUpdatesCompass() throws Exception {
        // Bo's later NORMAL 3 -4 line replaces his NETHER entry, so Al's tracking is refused twice
        // and then points at 3.0 -4.0; lowercase names still resolve because lookup ignores case.
        System.setIn(new ByteArrayInputStream("""
            Al NORMAL 0 0
            Bo NETHER 1 2
            Al click
            Al /track bo
            Al click
            Bo NORMAL 3 -4
            Al click
            Bo /track al
            Al /track Bo Cy
            Nobody /track Bo
            """.getBytes(UTF_8)));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true, UTF_8));
        Bukkit.main(new String[0]);
        assertEquals("""
            [PlayerTracker] Enabled plugin!
            Al < Your not tracking anyone!
            Al < Bo is not in the overworld! (You can click a compass to try again)
            Al < Bo is not in the overworld!
            Al < (compass points at 3.0 -4.0)
            Al < Updated compass! (Bo)
            Bo < (compass points at 0.0 0.0)
            Bo < Your compass is now tracking al
            Al < /track <player>
            Only players may execute this command!
            """, out.toString(UTF_8).replaceAll("\u00a7.", ""));
    }
}
