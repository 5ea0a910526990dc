// Stand-in for Forge 36 net.minecraftforge.fml.common.Mod; see README.md.
package net.minecraftforge.fml.common;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Mod {
    String value();
}
