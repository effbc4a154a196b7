/*
 * Defines the common config spec: one alcohol section holding how much BAC each drink adds, the
 * per-second decay, and the BAC levels at which each negative effect starts. The spec and all
 * values are built once in the static initializer, so the fields are set before any other class
 * reads them.
 */
package com.velnevo.brewery.config;

import net.neoforged.neoforge.common.ModConfigSpec;

public class BreweryConfig {
    public static final ModConfigSpec SPEC;

    public static final ModConfigSpec.DoubleValue BEER_BAC;
    public static final ModConfigSpec.DoubleValue CIDER_BAC;
    public static final ModConfigSpec.DoubleValue MEAD_BAC;

    public static final ModConfigSpec.DoubleValue WINE_GLASS_BAC;
    public static final ModConfigSpec.DoubleValue WINE_BOTTLE_BAC;

    public static final ModConfigSpec.DoubleValue BAC_DECAY;

    public static final ModConfigSpec.DoubleValue SLOWNESS_THRESHOLD;
    public static final ModConfigSpec.DoubleValue NAUSEA_THRESHOLD;
    public static final ModConfigSpec.DoubleValue DARKNESS_THRESHOLD;
    public static final ModConfigSpec.DoubleValue POISON_THRESHOLD;

    static {
        ModConfigSpec.Builder builder = new ModConfigSpec.Builder();

        // Keys below are nested under this section, so they appear as alcohol.beerBac and so on,
        // until pop closes it.
        builder.push("alcohol");

        BEER_BAC = builder
                .comment("BAC gained from drinking one Beer Mug.")
                .defineInRange("beerBac", 0.05D, 0.0D, 10.0D);

        CIDER_BAC = builder
                .comment("BAC gained from drinking one Cider Mug.")
                .defineInRange("ciderBac", 0.05D, 0.0D, 10.0D);

        MEAD_BAC = builder
                .comment("BAC gained from drinking one Mead Mug.")
                .defineInRange("meadBac", 0.05D, 0.0D, 10.0D);

        WINE_GLASS_BAC = builder
                .comment("BAC gained from drinking one Wine Glass.")
                .defineInRange("wineGlassBac", 0.10D, 0.0D, 10.0D);

        WINE_BOTTLE_BAC = builder
                .comment("BAC gained from drinking one Wine Bottle.")
                .defineInRange("wineBottleBac", 0.20D, 0.0D, 10.0D);

        // At the default rate, one wine bottle's 0.20 takes about 0.20 / 0.00042 ≈ 476 seconds,
        // roughly eight minutes, to wear off.
        BAC_DECAY = builder
                .comment("BAC depleted per second.")
                .defineInRange("bacDecayPerSecond", 0.00042D, 0.0D, 1.0D);

        // Each threshold has its own independent range, so nothing here keeps them in ascending
        // order; with defaults, four beers (4 × 0.05) reach Slowness, ignoring decay.
        SLOWNESS_THRESHOLD = builder
                .comment("BAC required before Slowness is applied.")
                .defineInRange("slownessThreshold", 0.20D, 0.0D, 10.0D);

        NAUSEA_THRESHOLD = builder
                .comment("BAC required before Nausea is applied.")
                .defineInRange("nauseaThreshold", 0.40D, 0.0D, 10.0D);

        DARKNESS_THRESHOLD = builder
                .comment("BAC required before Darkness is applied.")
                .defineInRange("darknessThreshold", 0.60D, 0.0D, 10.0D);

        POISON_THRESHOLD = builder
                .comment("BAC required before Poison is applied.")
                .defineInRange("poisonThreshold", 0.80D, 0.0D, 10.0D);

        builder.pop();

        SPEC = builder.build();
    }
}
