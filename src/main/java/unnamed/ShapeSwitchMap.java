/*
 * Both arrays hold the same mapping: ROUND_RECT's ordinal gives 1 and CIRCLE's gives 2, while any
 * other TextShape stays 0, the default case. Sizing the arrays by values().length lets every
 * ordinal index them safely.
 */
package unnamed;

// Ordinal-to-case tables for switches over TextShape.
public final class ShapeSwitchMap {
    public static final int[] $SwitchMap$unnamed$TextShape = new int[TextShape.values().length];
    public static final int[] $SwitchMap$unnamed$TextShape$;

    static {
        TextShape roundRect = TextShape.ROUND_RECT;
        $SwitchMap$unnamed$TextShape[roundRect.ordinal()] = 1;
        TextShape circle = TextShape.CIRCLE;
        $SwitchMap$unnamed$TextShape[circle.ordinal()] = 2;
        $SwitchMap$unnamed$TextShape$ = new int[TextShape.values().length];
        $SwitchMap$unnamed$TextShape$[roundRect.ordinal()] = 1;
        $SwitchMap$unnamed$TextShape$[circle.ordinal()] = 2;
    }
}
