package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ParamPutter extends Lambda<Unit> implements Function2<String, String, Unit> {
  public final Map map;

  public ParamPutter(Map map) {
    super(2);
    this.map = map;
  }

  @Override
  public final Unit invoke(String key, String value) {
    Intrinsics.checkNotNullParameter(key, "key");
    // A null value is not stored and returns null. A non-null value is put and returns Unit.
    if (value != null) {
      this.map.put(key, value);
      return Unit.INSTANCE;
    }
    return null;
  }
}
