// Stand-in for the Bukkit server and its plug-in manager.
package org.bukkit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Properties;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
    HashMap<String, JavaPlugin> plugins = new HashMap<>();
    ArrayList<Listener> listeners = new ArrayList<>();

    public Server() { Bukkit.setServer(this); }
    public Server getPluginManager() { return this; }

    public void load(String pluginYml) throws Exception {
        var description = new Properties();
        // Parses plugin.yml as Java properties, so only flat name: value lines are read, unlike
        // Bukkit, which reads it as YAML.
        description.load(Server.class.getResourceAsStream(pluginYml));
        enable(description.getProperty("name"), (JavaPlugin) Class.forName(description.getProperty("main")).getConstructor().newInstance());
    }

    public void enable(String name, JavaPlugin plugin) {
        plugins.put(name, plugin);
        plugin.onEnable();
    }

    public JavaPlugin getPlugin(String name) { return plugins.get(name); }
    public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }

    public void callEvent(Object event) throws Exception {
        for (var listener : listeners) {
            for (var method : listener.getClass().getMethods()) {
                if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
                    method.invoke(listener, event);
                }
            }
        }
    }
}
