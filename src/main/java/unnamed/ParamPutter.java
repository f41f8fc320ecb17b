package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

import kotlin.jvm.functions.Function2;

public final class ParamPutter extends aya<nua> implements Function2<String, String, nua> {
  public final Map map;

  public ParamPutter(Map map) {
    super(2);
    this.map = map;
  }

  @Override
  public final nua invoke(String str, String value) {
    Intrinsics.checkNotNullParameter(str, "key");
    // A null value is not stored and returns null. A non-null value is put and returns nua.a.
    if (value != null) {
      this.map.put(str, value);
      return nua.a;
    }
    return null;
  }
}
