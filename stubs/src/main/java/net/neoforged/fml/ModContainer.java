package net.neoforged.fml;

import com.electronwill.nightconfig.toml.TomlParser;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.EnumMap;
import java.util.Locale;
import java.util.Map;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.ModConfigSpec;

/** Stand-in for NeoForge's ModContainer: a loaded mod's id, mod bus and configs. */
public class ModContainer {
    private final String modId;
    private final IEventBus eventBus;
    private final Map<ModConfig.Type, ModConfigSpec> configs = new EnumMap<>(ModConfig.Type.class);

    public ModContainer(String modId, IEventBus eventBus) {
        this.modId = modId;
        this.eventBus = eventBus;
    }

    public String getModId() {
        return modId;
    }

    public IEventBus getEventBus() {
        return eventBus;
    }

    public void registerConfig(ModConfig.Type type, ModConfigSpec spec) {
        configs.put(type, spec);
    }

    /** Loads config/<modid>-<type>.toml under the working folder into each spec, where the file exists. */
    public void loadConfigs() {
        configs.forEach((type, spec) -> {
            Path file = Path.of("config", modId + "-" + type.name().toLowerCase(Locale.ROOT) + ".toml");
            // A missing file is not created here; the spec gets null, whereas NeoForge writes the
            // file with default values.
            if (!Files.exists(file)) {
                spec.acceptConfig(null);
                return;
            }
            try (Reader reader = Files.newBufferedReader(file)) {
                spec.acceptConfig(new TomlParser().parse(reader));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
    }
}
