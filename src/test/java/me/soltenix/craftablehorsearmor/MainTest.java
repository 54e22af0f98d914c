/*
 * Loads the plugin into the test Server under a new temporary plugins folder for each test, then
 * checks the copied config file, the registered recipes, and whether a crafted item keeps its
 * result after the plugin's handler runs.
 */
package me.soltenix.craftablehorsearmor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import org.bukkit.Server;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MainTest {

    @Rule
    public TemporaryFolder plugins = new TemporaryFolder();

    private final Server server = new Server();

    @Test
    public void enablingWritesTheConfigAndAddsTheRecipes() throws Exception {
        server.loadPlugin(plugins.getRoot());
        assertTrue(new File(plugins.getRoot(), "craftablehorsearmor/config.yml").exists());
        assertEquals(5, server.recipes.size());
        // The recipe text lists the result id, the shape rows, then each key with its material and
        // data value.
        assertEquals("[417, [  I, IBI, III], I=IRON_INGOT, B=WOOL:15]", server.recipes.get(0).toString());
    }

    @Test
    public void theConfigInTheDataFolderCounts() throws Exception {
        File config = new File(plugins.newFolder("craftablehorsearmor"), "config.yml");
        Files.write(config.toPath(), "Disable Saddle: true\nDisable Permissions: true".getBytes());
        // The file already exists, so saveDefaultConfig leaves it alone and these settings are
        // read, giving four recipes instead of five.
        server.loadPlugin(plugins.getRoot());
        assertEquals(4, server.recipes.size());
        assertTrue(server.craft(419));
    }

    @Test
    public void craftingAGuardedItemNeedsItsPermission() throws Exception {
        server.loadPlugin(plugins.getRoot());
        // craft reports whether the handler left a result: 329 needs cha.saddle, and type 1 needs
        // no permission.
        assertFalse(server.craft(329, "cha.iha"));
        assertTrue(server.craft(329, "cha.saddle"));
        assertTrue(server.craft(1));
    }
}
