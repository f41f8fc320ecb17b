/*
 * Retrofit converter factory that serializes request bodies and parses response bodies as JSON
 * with one shared Gson instance. For each requested type it looks up Gson's TypeAdapter and wraps
 * it, together with the Gson, in a request or response converter; the annotations and the Retrofit
 * argument are not used.
 */
package unnamed;

import com.bytedance.retrofit2.Converter;
import com.bytedance.retrofit2.Retrofit;
import com.bytedance.retrofit2.mime.TypedInput;
import com.bytedance.retrofit2.mime.TypedOutput;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public final class GsonConverterFactory extends Converter.Factory {
  public final Gson gson;

  public GsonConverterFactory(Gson gson) {
    // Rejecting null here keeps every converter from receiving a null Gson.
    if (gson == null) throw new NullPointerException("gson == null");
    this.gson = gson;
  }

  public static GsonConverterFactory createDefault() {
    return create(new Gson());
  }


  public static GsonConverterFactory create(Gson gson) {
    return new GsonConverterFactory(gson);
  }

  @Override
  public Converter<?, TypedOutput> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
      Annotation[] methodAnnotations, Retrofit cls) {
    TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
    return new JsonRequestBodyConverter<>(gson, adapter);
  }

  @Override
  public Converter<TypedInput, ?> responseBodyConverter(Type type, Annotation[] annotations,
      Retrofit cls) {
    TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
    return new JsonResponseBodyConverter<>(gson, adapter);
  }
}
