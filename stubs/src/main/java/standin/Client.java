// Stand-in only (not a Minecraft class): the host's side of the client: a frame as the game renders it, screen input as the game's mouse and keyboard handlers give it; see README.md.
package standin;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.MainWindow;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.gui.screen.inventory.InventoryScreen;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.model.ItemCameraTransforms;
import net.minecraft.client.renderer.tileentity.TileEntityRenderer;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.item.*;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraftforge.client.event.*;
import net.minecraftforge.common.MinecraftForge;

public final class Client {
    private static final IVertexBuilder VERTICES = new IVertexBuilder() {};
    private static double cursorX, cursorY;

    public static float frame() {
        Minecraft mc = Minecraft.func_71410_x();
        ClientPlayerEntity player = mc.field_71439_g;
        // Only the movement-speed part of the game's FOV modifier, with walk speed taken as 0.1;
        // the flying and bow-draw factors are left out.
        FOVUpdateEvent fov = new FOVUpdateEvent(player, (float) (player.func_110148_a(Attributes.field_233821_d_).func_111126_e() / 0.1D + 1.0D) / 2.0F);
        MinecraftForge.EVENT_BUS.post(fov);
        MatrixStack matrix = new MatrixStack();
        IRenderTypeBuffer buffer = type -> {
            Recorded.DRAWN.add("buffer " + type);
            return VERTICES;
        };
        for (TileEntity tile : mc.field_71441_e.standinTiles()) {
            TileEntityRenderer<TileEntity> renderer = TileEntityRendererDispatcher.field_147556_a.func_147547_b(tile);
            BlockPos pos = tile.func_174877_v();
            int x = pos.func_177958_n(), y = pos.func_177956_o(), z = pos.func_177952_p();
            if (renderer == null || player.func_70092_e(x + 0.5D, y + 0.5D, z + 0.5D) >= 64 * 64) continue;
            Recorded.DRAWN.add("tile " + tile.func_200662_C().getRegistryName() + " at " + x + "," + y + "," + z);
            matrix.func_227860_a_();
            matrix.func_227861_a_(x, y, z);
            renderer.func_225616_a_(tile, 0.0F, matrix, buffer, 15728880, 655360);
            matrix.func_227865_b_();
        }
        MainWindow window = mc.func_228018_at_();
        int width = window.func_198107_o(), height = window.func_198087_p();
        for (int i = 0; i < 9; i++) {
            ItemStack stack = player.mainInventory().get(i);
            if (stack.func_190926_b()) continue;
            int x = width / 2 - 90 + i * 20 + 2, y = height - 19;
            Recorded.DRAWN.add("item " + stack.func_77973_b().getRegistryName() + " at " + x + "," + y);
            matrix.func_227860_a_();
            matrix.func_227861_a_(x + 8, y + 8, 150);
            matrix.func_227862_a_(16.0F, -16.0F, 16.0F);
            matrix.func_227861_a_(-0.5D, -0.5D, -0.5D);
            stack.func_77973_b().getItemStackTileEntityRenderer().func_239207_a_(stack, ItemCameraTransforms.TransformType.GUI, matrix, buffer, 15728880, 655360);
            matrix.func_227865_b_();
        }
        RenderGameOverlayEvent parent = new RenderGameOverlayEvent(matrix, 0.0F, window);
        ArrayList<String> left = new ArrayList<>(), right = new ArrayList<>();
        // Forge's overlay first posts RenderGameOverlayEvent.Pre for ALL and draws nothing when it
        // is canceled; that Pre is not posted here.
        if (!MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Text(matrix, parent, left, right))) {
            drawLines(mc.field_71466_p, matrix, left, 0);
            drawLines(mc.field_71466_p, matrix, right, width);
        }
        MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Post(matrix, parent, RenderGameOverlayEvent.ElementType.ALL));
        if (mc.field_71462_r != null) mc.field_71462_r.func_230430_a_(matrix, (int) cursorX, (int) cursorY, 0.0F);
        return fov.getNewfov();
    }

    private static void drawLines(FontRenderer font, MatrixStack matrix, List<String> lines, int rightEdge) {
        int top = 2;
        for (String line : lines) {
            if (line == null) continue;
            font.func_238405_a_(matrix, line, rightEdge == 0 ? 2 : rightEdge - 2 - font.func_78256_a(line), top, 14737632);
            top += 9;
        }
    }

    public static void openInventory() {
        Minecraft mc = Minecraft.func_71410_x();
        mc.func_147108_a(new InventoryScreen(mc.field_71439_g));
    }

    public static void lookAt(BlockPos pos) {
        ClientPlayerEntity p = Minecraft.func_71410_x().field_71439_g;
        Vector3d hit = new Vector3d(pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D);
        Direction face = Direction.func_176737_a((float) (p.func_226277_ct_() - hit.field_72450_a), (float) (p.func_226278_cu_() + p.func_70047_e() - hit.field_72448_b),
            (float) (p.func_226281_cx_() - hit.field_72449_c));
        Minecraft.func_71410_x().field_71476_x = new BlockRayTraceResult(hit, face, pos, false);
    }

    public static List<String> tooltip(ItemStack stack) {
        Item item = stack.func_77973_b();
        ResourceLocation id = item.getRegistryName();
        List<ITextComponent> lines = new ArrayList<>();
        lines.add(new TranslationTextComponent((item instanceof BlockItem ? "block." : "item.") + id.func_110624_b() + "." + id.func_110623_a()));
        // No custom name or enchantment lines are added, and ItemTooltipEvent is not posted as
        // ItemStack's own tooltip builder does.
        item.func_77624_a(stack, Minecraft.func_71410_x().field_71441_e, lines, ITooltipFlag.TooltipFlags.NORMAL);
        return lines.stream().map(ITextComponent::getString).toList();
    }

    public static void moveMouse(double x, double y) {
        cursorX = x;
        cursorY = y;
    }

    public static void click(double mouseX, double mouseY, int button) {
        moveMouse(mouseX, mouseY);
        Screen screen = Minecraft.func_71410_x().field_71462_r;
        // MouseClickedEvent.Post, which the game posts when the screen leaves a click unhandled,
        // is not posted here.
        if (screen != null && !MinecraftForge.EVENT_BUS.post(new GuiScreenEvent.MouseClickedEvent.Pre(screen, mouseX, mouseY, button)))
            screen.func_231044_a_(mouseX, mouseY, button);
    }

    public static boolean key(int keyCode) {
        Screen screen = Minecraft.func_71410_x().field_71462_r;
        // The key goes straight to the screen with scan code and modifiers 0, without the game's
        // KeyboardKeyPressedEvent.Pre.
        return screen != null && screen.func_231046_a_(keyCode, 0, 0);
    }
}
