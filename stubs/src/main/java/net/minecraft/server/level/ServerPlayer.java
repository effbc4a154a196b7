package net.minecraft.server.level;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.PlayerAdvancements;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

/** Stand-in for Minecraft's ServerPlayer: a player in the server's level, with advancements. */
public class ServerPlayer extends Player {
    public final MinecraftServer server;
    private final PlayerAdvancements advancements = new PlayerAdvancements();

    public ServerPlayer(MinecraftServer server) {
        super(server.overworld());
        this.server = server;
    }

    public PlayerAdvancements getAdvancements() {
        return advancements;
    }

    /** One game tick: the tick count rises by one and PlayerTickEvent.Post is posted. */
    public void tick() {
        tickCount++;
        // No Pre event here; NeoForge posts PlayerTickEvent.Pre before each tick.
        NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(this));
    }
}
