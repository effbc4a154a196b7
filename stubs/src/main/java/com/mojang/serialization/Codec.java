package com.mojang.serialization;

/** Stand-in for DataFixerUpper's Codec: attachments name one; nothing is saved here. */
public interface Codec<A> {
    Codec<Double> DOUBLE = new Codec<>() {
    };
}
