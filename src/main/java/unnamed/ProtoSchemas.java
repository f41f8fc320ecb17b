/*
 * Holds the lite extension schema and, when the full protobuf runtime class can be loaded, a full
 * schema created from it by reflection.
 */
package unnamed;

public final class ProtoSchemas {
   public static final ProtoSchema<?> liteSchema = new EmptyExtensionSchema();
   public static final ProtoSchema<?> fullSchema = loadFullSchema();

   public static ProtoSchema<?> loadFullSchema() {
      try {
         return (ProtoSchema)Class.forName("com.google.protobuf.ExtensionSchemaFull").getDeclaredConstructor().newInstance();
      } catch (Exception e) {
         // Any failure, such as the class being absent, leaves the full schema null, so
         // getFullSchema throws.
         return null;
      }
   }

   public static ProtoSchema<?> getLiteSchema() {
      return liteSchema;
   }

   public static ProtoSchema<?> getFullSchema() {
      ProtoSchema schema = fullSchema;
      if (schema != null) {
         return schema;
      } else {
         throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
      }
   }
}
