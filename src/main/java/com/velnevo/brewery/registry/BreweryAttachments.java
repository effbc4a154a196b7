/*
 * Registers the "bac" attachment under the brewery namespace: a double that both drink items and
 * the player event handlers read and write as the player's alcohol level.
 */
package com.velnevo.brewery.registry;

import com.mojang.serialization.Codec;

import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

public class BreweryAttachments {

    public static final DeferredRegister<AttachmentType<?>> ATTACHMENT_TYPES = DeferredRegister.create(NeoForgeRegistries.ATTACHMENT_TYPES, "brewery");

    /**
     * Holders never given a value read 0.0. Codec.DOUBLE makes the value save with its holder, so
     * a player's level lasts across saves and reconnects.
     */
    public static final DeferredHolder<AttachmentType<?>, AttachmentType<Double>> BAC =
            ATTACHMENT_TYPES.register("bac", () ->
                    AttachmentType.builder(() -> 0.0)
                            .serialize(Codec.DOUBLE)
                            .build()
            );

}
