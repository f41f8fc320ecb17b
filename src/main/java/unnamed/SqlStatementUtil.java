/*
 * Builds SQL statement strings with double-quoted identifiers and ? placeholders for positional
 * parameters. The append helpers write into a caller's StringBuilder and return it so calls can
 * chain. The build methods combine them into DELETE, UPDATE and INSERT text.
 */
package unnamed;

public class SqlStatementUtil {

    /**
     * use double quotation mark to quote identifier
     */
    public static StringBuilder appendQuoted(final StringBuilder sb, final String identifier) {
        sb.append('"').append(identifier).append('"');
        return sb;
    }


    /**
     * use double quotation mark to quote columnName, prefixed by tableName
     * eg: tableName."columnName"
     */
    public static StringBuilder appendQualifiedName(final StringBuilder sb, String tableName,
            String columnName) {
        sb.append(tableName);
        sb.append(".\"").append(columnName).append('\"');
        return sb;
    }

    public static StringBuilder appendQuotedList(final StringBuilder sb, final String[] identifiers) {
        // realLen is the last index, and a comma follows every element but that one. An empty
        // array makes realLen -1, so nothing is appended.
        final int realLen = identifiers.length - 1;
        for (int i = 0; i <= realLen; i++) {
            sb.append('"').append(identifiers[i]).append('"');
            if (i < realLen) {
                sb.append(',');
            }
        }
        return sb;
    }

    public static StringBuilder appendQualifiedEquals(StringBuilder sb, String tableName, String[] identifiers) {
        int count = identifiers.length;
        for(int i = 0;i < count; i++) {
            appendQualifiedName(sb,tableName, identifiers[i]);
            sb.append("=?");
            // Columns {a,b} on table "t" give "t"."a"=? AND "t"."b"=?.
            if (i < count - 1) {
                sb.append(" AND ");
            }
        }

        return sb;
    }
    /**
     * Pairs are separated by commas, which suits a SET clause. For example, {a,b} gives
     * "a"=?,"b"=?.
     */
    public static StringBuilder appendQuotedEquals(StringBuilder sb, String[] identifiers) {
        int count = identifiers.length;
        for(int i = 0;i < count; i++) {
            appendQuoted(sb, identifiers[i]);
            sb.append("=?");
            if (i < count - 1) {
                sb.append(',');
            }
        }

        return sb;
    }

    /**
     * A count of 3 gives ?,?,? and a count of zero or less appends nothing.
     */
    public static StringBuilder appendPlaceholders(final StringBuilder sb, final int count) {
        for (int i = 0; i < count; i++) {
            if (i < count - 1) {
                sb.append("?,");
            } else {
                sb.append('?');
            }
        }
        return sb;
    }

    public static String buildDeleteSql(String tableName, String[] wheres) {
        // The table name is quoted here, and that quoted form also qualifies each WHERE column.
        // For example, table t with wheres {id} gives DELETE FROM "t" WHERE "t"."id"=?.
        tableName = "\"" + tableName + "\"";
        StringBuilder builder = new StringBuilder("DELETE FROM ").append(tableName);
        // With null or empty wheres there is no WHERE clause at all.
        if (wheres != null && wheres.length > 0) {
            builder.append(" WHERE ");

            appendQualifiedEquals(builder, tableName, wheres);
        }

        return builder.toString();
    }

    public static String buildUpdateSql(String tableName, String[] sets, String[] wheres) {
        tableName = "\"" + tableName + "\"";
        StringBuilder builder = new StringBuilder("UPDATE ").append(tableName)
                .append(" SET ");
        // Parameters bind in order, with every set column first and then every where column.
        appendQuotedEquals(builder, sets);
        if (wheres != null && wheres.length > 0) {
            builder.append(" WHERE ");

            appendQualifiedEquals(builder, tableName,  wheres);
        }
        return builder.toString();
    }

    /**
     * The prefix supplies the leading keywords and needs its own trailing space, because the
     * quoted table name follows it directly. For example, prefix "INSERT INTO ", table t and
     * columns {a,b} give INSERT INTO "t" ("a","b") VALUES (?,?).
     */
    public static String buildInsertSql(String prefix, String tableName, String[] columns) {
        StringBuilder builder = new StringBuilder(prefix)
                .append('\"')
                .append(tableName)
                .append('\"')
                .append(" (");
        appendQuotedList(builder, columns)
                .append(") VALUES (");
        appendPlaceholders(builder, columns.length).append(')');
        return builder.toString();
    }
}
