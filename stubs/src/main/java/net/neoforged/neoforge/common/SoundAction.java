package net.neoforged.neoforge.common;

/** Stand-in for NeoForge's SoundAction. */
public class SoundAction {
}
