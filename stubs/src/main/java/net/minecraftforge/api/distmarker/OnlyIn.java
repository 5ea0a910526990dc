// Stand-in for Forge 36 net.minecraftforge.api.distmarker.OnlyIn; see README.md.
package net.minecraftforge.api.distmarker;

import java.lang.annotation.*;

/**
 * No comment.
 */
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE, ElementType.FIELD, ElementType.METHOD, ElementType.CONSTRUCTOR, ElementType.PACKAGE})
public @interface OnlyIn {
    Dist value();
}
