package net.neoforged.neoforge.event.tick;

import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.Event;

/** Stand-in for NeoForge's PlayerTickEvent. */
public abstract class PlayerTickEvent extends Event {
    private final Player player;

    protected PlayerTickEvent(Player player) {
        this.player = player;
    }

    public Player getEntity() {
        return player;
    }

    /** Posted after each player tick. */
    public static class Post extends PlayerTickEvent {
        /**
         * NeoForge also has a Pre event, which this stub lacks.
         */
        public Post(Player player) {
            super(player);
        }
    }
}
