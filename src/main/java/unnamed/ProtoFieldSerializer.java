/*
 * Fixes LockFreeQueue's element type to ProtoMessage4 and passes false to its constructor.
 */
package unnamed;

public final class ProtoFieldSerializer extends LockFreeQueue<ProtoMessage4> {

        public ProtoFieldSerializer() {
        super(false);
        }
}
