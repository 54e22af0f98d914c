// Bukkit API stand-in.
package org.bukkit.entity;

import java.util.Arrays;

public class Player {

    private final String[] permissions;

    public Player(String... permissions) {
        this.permissions = permissions;
    }

    /**
     * Only names given to the constructor count, with no op or default permissions as in Bukkit.
     */
    public boolean hasPermission(String name) {
        return Arrays.asList(permissions).contains(name);
    }

    public void sendMessage(String message) {
        System.out.println(message);
    }
}
