package com.mojang.serialization;

/** Stand-in for DataFixerUpper's MapCodec: blocks name one; nothing is saved here. */
public class MapCodec<A> {
}
