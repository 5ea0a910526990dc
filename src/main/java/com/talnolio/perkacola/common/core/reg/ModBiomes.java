/*
 * Holds no biome entries: the class declares no fields or methods.
 */
package com.talnolio.perkacola.common.core.reg;

public class ModBiomes {
}
