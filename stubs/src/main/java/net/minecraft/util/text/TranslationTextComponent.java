// Stand-in for Minecraft 1.16.5 net.minecraft.util.text.TranslationTextComponent; see README.md.
package net.minecraft.util.text;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TranslationTextComponent implements ITextComponent {
    private static final Pattern VARIABLE = Pattern.compile("%(?:(\\d+)\\$)?([A-Za-z%]|$)");
    private final String key;
    private final Object[] formatArgs;

    public TranslationTextComponent(String translationKey) { this(translationKey, new Object[0]); }

    public TranslationTextComponent(String translationKey, Object... args) {
        key = translationKey;
        formatArgs = args;
    }

    @Override
    public String getString() {
        String format = LanguageMap.func_74808_a().func_230503_a_(key);
        StringBuilder sb = new StringBuilder();
        Matcher m = VARIABLE.matcher(format);
        int next = 0;
        int end = 0;
        for (; m.find(end); end = m.end()) {
            String literal = format.substring(end, m.start());
            if (literal.indexOf('%') >= 0) return format;
            sb.append(literal);
            if ("%%".equals(m.group())) {
                sb.append('%');
            } else if ("s".equals(m.group(2))) {
                int i = m.group(1) != null ? Integer.parseInt(m.group(1)) - 1 : next++;
                // An index outside the arguments appends nothing here; Minecraft treats it as a
                // format error and shows the raw translated string instead.
                if (i >= 0 && i < formatArgs.length) sb.append(formatArgs[i] instanceof ITextComponent ? ((ITextComponent) formatArgs[i]).getString() : String.valueOf(formatArgs[i]));
            } else {
                return format;
            }
        }
        return format.indexOf('%', end) >= 0 ? format : sb.append(format.substring(end)).toString();
    }
}
