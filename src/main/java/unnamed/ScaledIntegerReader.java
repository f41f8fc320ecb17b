/*
 * Stateless parser shared through INSTANCE. Math.round on the float product rounds halves upward:
 * 1.25 at scale 2 gives 2.5, which becomes 3.
 */
package unnamed;

import java.io.IOException;

/**
 * 读取数值，乘以比例后四舍五入为整数
 */
public class ScaledIntegerReader implements ValueParser2<Integer> {

    public static final ScaledIntegerReader INSTANCE = new ScaledIntegerReader();


    @Override
    public Integer readScaled(JsonTokenReader reader, float scale) throws IOException {
        return Math.round(JsonValues.readFloat(reader) * scale);
    }
}
