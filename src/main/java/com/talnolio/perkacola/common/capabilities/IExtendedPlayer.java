/*
 * Empty type through which the capability, its provider and its storage refer to player data.
 */
package com.talnolio.perkacola.common.capabilities;

public interface IExtendedPlayer {
    
}
