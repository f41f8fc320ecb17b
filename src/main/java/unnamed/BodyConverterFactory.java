/*
 * Supplies Retrofit with converters for raw OkHttp bodies, so service methods can declare
 * ResponseBody, Void or RequestBody directly. Response conversion picks a converter by exact
 * declared type. ResponseBody is passed through for @Streaming methods and replaced by a buffered
 * body otherwise, and Void closes the body and yields null. Request conversion hands any
 * RequestBody subtype through unchanged. Every other type gets null, which makes Retrofit ask the
 * next registered factory. Each converter is a stateless singleton held in INSTANCE.
 */
package unnamed;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.http.Streaming;

public final class BodyConverterFactory extends Converter.Factory {
    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // This is an identity comparison, so a subclass of ResponseBody or a parameterized type
        // does not match here and falls through to the null return.
        if (type == ResponseBody.class) {
            // Streaming responses are handed through unbuffered; all others are read fully into memory.
            return Utils.containsAnnotation(annotations, Streaming.class) ? ResponseBodyPassthroughConverter.INSTANCE : BufferingBodyConverter.INSTANCE;
        }
        if (type == Void.class) {
            return VoidBodyConverter.INSTANCE;
        }
        return null;
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] annotations, Annotation[] annotations2, Retrofit retrofit) {
        // getRawType strips generic arguments, and isAssignableFrom also accepts subclasses,
        // unlike the exact checks used for responses.
        if (RequestBody.class.isAssignableFrom(getRawType(type))) {
            return RequestBodyPassthroughConverter.INSTANCE;
        }
        return null;
    }

    public static final class ToStringConverter implements Converter<Object, String> {
        public static final ToStringConverter INSTANCE = new ToStringConverter();

        /**
         * A null value throws NullPointerException, since toString is called on it directly.
         */
        @Override // retrofit2.Converter
        public String convert(Object value) {
            return value.toString();
        }
    }

    public static final class RequestBodyPassthroughConverter implements Converter<RequestBody, RequestBody> {
        public static final RequestBodyPassthroughConverter INSTANCE = new RequestBodyPassthroughConverter();

        @Override // retrofit2.Converter
        public RequestBody convert(RequestBody requestBody) {
            identity(requestBody);
            return requestBody;
        }

        public RequestBody identity(RequestBody requestBody) {
            return requestBody;
        }
    }

    public static final class ResponseBodyPassthroughConverter implements Converter<ResponseBody, ResponseBody> {
        public static final ResponseBodyPassthroughConverter INSTANCE = new ResponseBodyPassthroughConverter();

        @Override // retrofit2.Converter
        public ResponseBody convert(ResponseBody responseBody) {
            identity(responseBody);
            return responseBody;
        }

        public ResponseBody identity(ResponseBody responseBody) {
            return responseBody;
        }
    }

    public static final class BufferingBodyConverter implements Converter<ResponseBody, ResponseBody> {
        public static final BufferingBodyConverter INSTANCE = new BufferingBodyConverter();

        @Override // retrofit2.Converter
        public ResponseBody convert(ResponseBody responseBody) throws IOException {
            // The original body is closed in finally, whether Utils.buffer returns or throws, so
            // the underlying connection is released either way.
            try {
                return Utils.buffer(responseBody);
            } finally {
                responseBody.close();
            }
        }
    }

    public static final class VoidBodyConverter implements Converter<ResponseBody, Void> {
        public static final VoidBodyConverter INSTANCE = new VoidBodyConverter();

        @Override // retrofit2.Converter
        public Void convert(ResponseBody responseBody) {
            // Closing without reading discards any content, so the caller only learns that the
            // call completed.
            responseBody.close();
            return null;
        }
    }
}
