package net.minecraft.server;

import net.minecraft.world.level.Level;

/** Stand-in for Minecraft's MinecraftServer: one server-side level and the advancements. */
public class MinecraftServer {
    private final Level overworld = new Level(false);
    private final ServerAdvancementManager advancements = new ServerAdvancementManager();

    public Level overworld() {
        return overworld;
    }

    public ServerAdvancementManager getAdvancements() {
        return advancements;
    }
}
