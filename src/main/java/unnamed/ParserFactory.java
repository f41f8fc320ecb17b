package unnamed;

import java.io.IOException;
import java.util.List;

/**
 * 解析工厂：把读取到的关键帧列表包装成对应的对象
 */
public class ParserFactory {

    /**
     * 创建一个  关键帧 列表
     * @param reader                 通过 Reader 获取到的信息
     * @param scale                  缩放量
     * @param composition            绘制组件 上下文
     * @param valueParser            解析器
     * @param <T>                    解析后的 结果 类型
     * @return 创建 Keyframe 列表
     */
    public static <T> List<Keyframe2<T>> parseList(JsonStreamReader reader, float scale,
                                            CompositionContext composition, ValueParser2<T> valueParser)
            throws IOException {
        // Passes false as the last argument. Only parsePointKeyframes passes true, which is why it
        // calls KeyframeListParser directly.
        return KeyframeListParser.parseKeyframes(reader, composition, scale, valueParser, false);
    }

    /**
     * 创建一个 缩放量为 1  的 关键帧 列表
     * @param reader                 通过 Reader 获取到的信息
     * @param composition            绘制组件 上下文
     * @param valueParser            解析器
     * @param <T>                    解析后的 结果 类型
     * @return 创建 Keyframe 列表
     */
    public static <T> List<Keyframe2<T>> parseListUnscaled(JsonStreamReader reader,
                                                    CompositionContext composition, ValueParser2<T> valueParser) throws IOException {
        return parseList(reader, 1.0f, composition, valueParser);
    }

    /**
     * 不缩放的关键帧 包装对象
     * @param reader                 通过 Reader 获取到的信息
     * @param composition            绘制组件 上下文
     * @return  {@link ScalarKeyframes}
     */
    public static ScalarKeyframes parseScalarKeyframes(JsonStreamReader reader, CompositionContext composition) throws IOException {
        // Unscaled, with the shared ScalarValueParser instance.
        return  new ScalarKeyframes(parseListUnscaled(reader, composition, ScalarValueParser.INSTANCE));
    }

    /**
     * 不缩放的关键帧 包装对象
     * @param reader                 通过 Reader 获取到的信息
     * @param composition            绘制组件 上下文
     * @return  {@link PointKeyframes2}
     */
    public static PointKeyframes2 parsePointKeyframes2(JsonStreamReader reader, CompositionContext composition) throws IOException {
        return new PointKeyframes2(parseListUnscaled(reader, composition, PointParser.INSTANCE));
    }

    /**
     * 默认使用缩放量
     * @param reader                 通过 Reader 获取到的信息
     * @param composition            绘制组件 上下文
     * @return  {@link FloatKeyframe}
     */
    public static FloatKeyframe parseScalar(JsonStreamReader reader, CompositionContext composition) throws IOException {
        // Always applies Utils2.screenScale(). Call parseScalarWithFlag with false to keep scale
        // 1.
        return parseScalarWithFlag(reader, composition, true);
    }

    /**
     * 缩放值相关 包装对象
     * @param reader                 通过 Reader 获取到的信息
     * @param composition            绘制组件 上下文
     * @param flag                      是否使用缩放量
     * @return  {@link FloatKeyframe}
     */
    public static FloatKeyframe parseScalarWithFlag(JsonStreamReader reader, CompositionContext composition, boolean flag) throws IOException {
        // With flag false the scale is 1.0f, the same as parseListUnscaled.
        float scale = flag ? Utils2.screenScale() : 1.0f;
        return  new FloatKeyframe(
                parseList(reader, scale, composition, ScaleParser.INSTANCE));
    }

    /**
     * 使用带参数的整数解析器解析关键帧
     * @param reader                 通过 Reader 获取到的信息
     * @param composition            绘制组件 上下文
     * @param max                      解析器参数
     * @return  {@link PointKeyframeAnimationFactory}
     */
    public static PointKeyframeAnimationFactory parseIntegerKeyframes(JsonStreamReader reader, CompositionContext composition,
                                                          int max) throws IOException {
        // A new BoundedIntegerParser is built on every call because it carries max. The other
        // parsers are shared INSTANCE objects.
        return new PointKeyframeAnimationFactory(parseListUnscaled(reader, composition, new BoundedIntegerParser(max)));
    }

    /**
     * 不缩放的关键帧 包装对象
     * @param reader                 通过 Reader 获取到的信息
     * @param composition            绘制组件 上下文
     * @return  {@link IntegerKeyframeAnimationSource}
     */
    public static IntegerKeyframeAnimationSource parseIntegerKeyframeSource(JsonStreamReader reader, CompositionContext composition) throws IOException {
        // Unscaled, using ScaledIntegerReader.INSTANCE.
        return  new IntegerKeyframeAnimationSource(
                parseListUnscaled(reader, composition, ScaledIntegerReader.INSTANCE));
    }

    /**
     * 使用缩放量解析点的关键帧
     * @param reader                 通过 Reader 获取到的信息
     * @param composition            绘制组件 上下文
     * @return  {@link PointKeyframes}
     */
    public static PointKeyframes parsePointKeyframes(JsonStreamReader reader, CompositionContext composition) throws IOException {
        // Uses screen scale and the trailing true flag, which parseList cannot pass.
        return new PointKeyframes(KeyframeListParser.parseKeyframes(reader, composition, Utils2.screenScale(),
                PointFParser2.INSTANCE, true));
    }

    /**
     * Shape keyframes are parsed unscaled with PointValueParser.
     */
    public static ShapeKeyframeList parseShapeKeyframes(
            JsonStreamReader reader, CompositionContext composition) throws IOException {
        return new ShapeKeyframeList(parseListUnscaled(reader, composition, PointValueParser.INSTANCE));
    }
    /**
     * 使用缩放量解析路径的关键帧
     * @param reader                 通过 Reader 获取到的信息
     * @param composition            绘制组件 上下文
     * @return  {@link PathKeyframeAnimationFactory}
     * @throws IOException
     */
    public static PathKeyframeAnimationFactory parsePathKeyframes(JsonStreamReader reader,
                                                   CompositionContext composition) throws IOException {
        // Paths are parsed with screen scale, unlike the unscaled variants above.
        return new PathKeyframeAnimationFactory(parseList(reader, Utils2.screenScale(), composition, PathValueParser.INSTANCE));
    }

}
