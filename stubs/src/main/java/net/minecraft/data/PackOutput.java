package net.minecraft.data;

import java.nio.file.Path;

/** Stand-in for Minecraft's PackOutput: the folder that data generation writes into. */
public record PackOutput(Path outputFolder) {
}
