// Stand-in for Minecraft 1.16.5 net.minecraft.client.renderer.model.ItemCameraTransforms; see README.md.
package net.minecraft.client.renderer.model;

public class ItemCameraTransforms {
    public enum TransformType {
        GUI
    }
}
