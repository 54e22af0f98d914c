// Bukkit API stand-in.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {

    private Server server;
    private File configFile;

    public abstract void onEnable();

    public void init(Server server, File dataFolder) {
        this.server = server;
        configFile = new File(dataFolder, "config.yml");
    }

    public Server getServer() {
        return server;
    }

    public void saveDefaultConfig() {
        if (!configFile.exists()) {
            try (InputStream in = getClass().getResourceAsStream("/config.yml")) {
                configFile.getParentFile().mkdirs();
                Files.copy(in, configFile.toPath());
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Rereads the file on each call and adds no defaults from the jar, unlike Bukkit, which caches
     * the configuration.
     */
    public FileConfiguration getConfig() {
        try (InputStream in = Files.newInputStream(configFile.toPath())) {
            return new Yaml().loadAs(in, FileConfiguration.class);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
