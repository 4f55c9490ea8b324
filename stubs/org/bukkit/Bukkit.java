// Stand-in for Bukkit's server API: holds the one server.
package org.bukkit;

public class Bukkit {
    static Server server;

    public static Server getServer() { return server; }
    public static void setServer(Server server) { Bukkit.server = server; }
}
