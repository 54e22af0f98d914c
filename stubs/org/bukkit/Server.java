// Bukkit server stand-in.
package org.bukkit;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.CraftItemEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

    public final List<ShapedRecipe> recipes = new ArrayList<>();
    private final List<Listener> listeners = new ArrayList<>();

    /**
     * Returns the server itself, unlike Bukkit, whose getPluginManager gives a separate
     * PluginManager.
     */
    public Server getPluginManager() {
        return this;
    }

    public void registerEvents(Listener listener, JavaPlugin plugin) {
        listeners.add(listener);
    }

    public void callEvent(Object event) throws Exception {
        for (Listener listener : listeners) {
            for (Method method : listener.getClass().getMethods()) {
                // Each annotated method gets each event, whatever its priority or parameter type,
                // unlike Bukkit, which dispatches by event type in priority order.
                if (method.isAnnotationPresent(EventHandler.class)) {
                    method.invoke(listener, event);
                }
            }
        }
    }

    public void addRecipe(ShapedRecipe recipe) {
        recipes.add(recipe);
    }

    public void loadPlugin(File pluginsFolder) throws Exception {
        Map<String, String> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName(description.get("main")).getDeclaredConstructor().newInstance();
        plugin.init(this, new File(pluginsFolder, description.get("name")));
        plugin.onEnable();
    }

    public boolean craft(int typeId, String... permissions) throws Exception {
        CraftItemEvent event = new CraftItemEvent(new Player(permissions), new ItemStack(typeId));
        callEvent(event);
        return event.getResult() != null;
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server();
        server.loadPlugin(new File("plugins"));
        server.recipes.forEach(System.out::println);
        System.out.println("crafted: " + server.craft(Integer.parseInt(args[0]), Arrays.copyOfRange(args, 1, args.length)));
    }
}
