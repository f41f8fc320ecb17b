/*
 * Holds a byte sequence as a binary tree whose nodes keep their two ByteString children by
 * reference instead of copying their bytes. The static concatenate chooses between a flat copy for
 * short results, a reshaped node and a rebuild through RopeBuilder, which splits unbalanced
 * subtrees onto a stack and re-merges them using the Fibonacci size table. Copying, writing and
 * the accumulating o and p calls descend by comparing offsets with leftLength. Equality, streaming
 * and byte iteration walk the leaves left to right through LeafIterator. The hash is computed
 * lazily and cached, with zero meaning not computed yet.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.Stack;

import kotlin.reflect.jvm.internal.impl.protobuf.ByteString;
import kotlin.reflect.jvm.internal.impl.protobuf.CodedInputStream;

public class ConcatByteString extends ByteString {

	/**
	 * Yields leaves in left-to-right order; the stack holds the ancestors whose right subtree is
	 * still unvisited, so only one root-to-leaf path is stored at a time.
	 */
	public static class LeafIterator implements Iterator<LeafByteString> {

		public LeafIterator(ByteString root) {
			this.stack = new Stack<ConcatByteString> ();
			// The first leaf is found eagerly so hasNext is a plain null check; a root that is not
			// a ConcatByteString is itself the only leaf.
			this.nextLeaf = leftmostLeaf(root);
		}

		public final Stack<ConcatByteString> stack;
		public LeafByteString nextLeaf;

		public final LeafByteString leftmostLeaf(ByteString node) {
			// Descends through left children, pushing each inner node so its right child can be
			// visited later; the final cast expects every non-concatenated node to be a
			// LeafByteString.
			for (; node instanceof ConcatByteString; node = getLeft((ConcatByteString) node)) this.stack
					.push((ConcatByteString) node);
			return (LeafByteString) node;
		}

		public final LeafByteString findNextLeaf() {
			LeafByteString nextLeaf;
			do {
				if (this.stack.isEmpty()) return null;
				// Resumes at the right child of the most recently passed ancestor; empty leaves
				// are skipped, and null marks the end once no ancestors remain.
				nextLeaf = leftmostLeaf(getRight(this.stack.pop()));
			} while (nextLeaf.isEmpty());
			return nextLeaf;
		}

		@Override
		public LeafByteString next() {
			LeafByteString result = this.nextLeaf;
			if (result == null) throw new NoSuchElementException();
			// Looks up the following leaf now so hasNext stays exact after this call.
			this.nextLeaf = findNextLeaf();

			return result;
		}


		@Override
		public boolean hasNext() {
			return this.nextLeaf != null;
		}

		@Override
		public void remove() {
			throw new UnsupportedOperationException();
		}

	}

	/**
	 * Rebuilds a tree by pushing its pieces in order onto a stack, where each lower entry is kept
	 * at least as large as the next Fibonacci size above the entry on top of it.
	 */
	public static class RopeBuilder {
		public final Stack<ByteString> stack;

		public RopeBuilder() {
			this.stack = new Stack<ByteString> ();
		}

		public static ByteString concatenate(RopeBuilder builder, ByteString left, ByteString right) {
			return builder.balancedConcatenate(left, right);
		}

		public final ByteString balancedConcatenate(ByteString left, ByteString right) {
			pushSubtree(left);
			pushSubtree(right);
			// The top of the stack is the rightmost piece, so each popped entry becomes the left
			// child of the growing result and the bytes keep their order; the stack is empty
			// afterwards.
			ByteString root = this.stack.pop();
			while (!this.stack.isEmpty()) {
				ByteString newRoot = this.stack.pop();
				root = new ConcatByteString(newRoot, root);
			}
			return root;
		}

		public final void pushSubtree(ByteString newRoot) {
			// A subtree whose j() is true is pushed whole; for a ConcatByteString that means its
			// length reaches the Fibonacci size for its depth. Other concatenated nodes are split
			// recursively, and an unbalanced node of any other type is rejected.
			if (newRoot.j()) {
				pushLeaf(newRoot);
				return;
			}

			if (newRoot instanceof ConcatByteString) {
				ConcatByteString concatByteString = (ConcatByteString) newRoot;
				pushSubtree(ConcatByteString.getLeft(concatByteString));
				pushSubtree(ConcatByteString.getRight(concatByteString));
			} else {
				throw new IllegalArgumentException("Has a new type of ByteString been created? Found " + String
						.valueOf(String.valueOf(newRoot.getClass())));
			}
		}

		public final int findDepthIndex(int size) {
			// Returns the index of the largest table entry not above size: for size 4,
			// binarySearch gives -4 (insertion point 3), which becomes index 2 (value 3); size 5
			// is found at index 3; size 0 yields -1.
			int result = Arrays.binarySearch(ConcatByteString.getSizes(), size);
			if (result < 0) result = -(result + 1) - 1;
			return result;
		}

		// Merges smaller subtrees from the stack so that the stacked sizes stay in Fibonacci order.
		public final void pushLeaf(ByteString byteString) {
			// Example: a 5-byte leaf gives bin 3 and threshold getSizes()[4] = 8, so it is pushed
			// directly only onto an empty stack or one whose top holds at least 8 bytes.
			int minLengthForBinNumber = findDepthIndex(byteString.size()) + 1;
			int minDepthForLength = ConcatByteString.getSizes()[minLengthForBinNumber];
			if ((this.stack.isEmpty()) || (this.stack.peek().size() >= minDepthForLength)) {
				this.stack.push(byteString);
			} else {
				int binNumberForMinDepth = findDepthIndex(byteString.size());
				// Otherwise the top and any further entries smaller than the leaf's own bin size
				// are joined first, each popped entry becoming the left child, before the leaf is
				// appended on the right.
				ByteString tmpNode1 = this.stack.pop();
				while ((!this.stack.isEmpty())) {
					if (this.stack.peek().size() >= ConcatByteString.getSizes()[binNumberForMinDepth]) break;
					ByteString tmpNode = this.stack.pop();
					tmpNode1 = new ConcatByteString(tmpNode, tmpNode1);
				}
				ByteString newNode = new ConcatByteString(tmpNode1, byteString);
				// The merged node may now be too large for the entries below it, so lower entries
				// keep being absorbed until the top reaches the next Fibonacci size above the
				// node's size.
				while (!this.stack.isEmpty()) {
					binNumberForMinDepth = findDepthIndex(newNode.size()) + 1;
					minLengthForBinNumber = ConcatByteString.getSizes()[binNumberForMinDepth];
					if (this.stack.peek().size() >= minLengthForBinNumber) break;
					ByteString tmpNode = this.stack.pop();
					newNode = new ConcatByteString(tmpNode, newNode);
				}
				this.stack.push(newNode);
			}
		}
	}

	// Minimum length of a balanced rope for each tree depth (Fibonacci numbers).
	public static final int[] fibonacciSizes;

	static {
		// Produces 1, 2, 3, 5, 8 and so on by adding the previous two terms until the int sum
		// overflows to a negative value, then appends Integer.MAX_VALUE so every int size falls
		// inside the table.
		List<Integer> numbers = new ArrayList<Integer> ();
		int i = 1;
		int j = 1;
		int newNumber;
		for (; i > 0; i = newNumber) {
			numbers.add(Integer.valueOf(i));
			newNumber = i + j;
			j = i;
		}
		numbers.add(Integer.valueOf(2147483647));

		fibonacciSizes = new int[numbers.size()];
		for (i = 0; i < fibonacciSizes.length; i++) fibonacciSizes[i] = numbers.get(i).intValue();
	}

	/**
	 * Allocates one array of leftLen + rightLen bytes, passes it to g on each side with target
	 * offsets 0 and leftLen, and wraps it as a single leaf.
	 */
	public static LeafByteString concatenateFlat(ByteString left, ByteString right) {
		int leftLen = left.size();
		int rightLen = right.size();
		byte[] result = new byte[leftLen + rightLen];
		left.g(result, 0, 0, leftLen);
		right.g(result, 0, leftLen, rightLen);
		return new LeafByteString(result);
	}

	public static ByteString concatenate(ByteString left, ByteString right) {
		ConcatByteString leftRope = null;
		if (left instanceof ConcatByteString) leftRope = (ConcatByteString) left;
		// An empty side returns the other one unchanged, so this path never creates a node with an
		// empty child.
		if (right.size() == 0) return left;
		if (left.size() == 0) return right;
		int leftRightSize = left.size() + right.size();
		// Short results are copied flat, e.g. 50 + 70 = 120 bytes becomes one leaf.
		if (leftRightSize < 128) return concatenateFlat(left, right);

		// Only a small tail is copied here: left = (1000, 40) joined with 60 bytes gives (1000,
		// 100) without touching the 1000-byte child.
		if ((leftRope != null) && (leftRope.right.size() + right.size() < 128)) {
			ConcatByteString newLeft = new ConcatByteString(leftRope.left, concatenateFlat(leftRope.right, right));

			return newLeft;
		}

		// This branch runs unless left's left child is deeper than its right child and left is
		// also deeper than right. A node at depth max + 1 is kept only if the total reaches the
		// Fibonacci size for that depth; otherwise a fresh RopeBuilder rebalances the pieces.
		if ((leftRope == null) || (leftRope.left.i() <= leftRope.right.i()) || (
				leftRope.i() <= right.i())) {
			int newDepth = Math.max(left.i(), right.i()) + 1;
			if (leftRightSize >= fibonacciSizes[newDepth]) return new ConcatByteString(left, right);
			return RopeBuilder.concatenate(new RopeBuilder(), left, right);
		}

		// Left leans left and is deeper than right, so right is joined with left's shallower right
		// child instead.
		return new ConcatByteString(leftRope.left, new ConcatByteString(leftRope.right, right));
	}

	public final ByteString left;

	public final ByteString right;

	public final int length;

	public final int leftLength;

	public final int depth;

	/**
	 * Zero means not computed yet; hashCode never stores zero.
	 */
	public int hash = 0;

	public ConcatByteString(ByteString left, ByteString right) {
		this.leftLength = (this.left = left).size();


		this.length = right.size() + this.leftLength;
		this.right = right;
		// Depth is one more than the deeper child's i(); both lengths are cached so offset routing
		// needs no size() calls.
		this.depth = (Math.max(left.i(), right.i()) + 1);
	}

	@Override
	public int size() {
		return this.length;
	}

	public static int[] getSizes() {
		return fibonacciSizes;
	}

	public static ByteString getLeft(ConcatByteString rope) {
		return rope.left;
	}

	public static ByteString getRight(ConcatByteString rope) {
		return rope.right;
	}

	@Override
	public void h(byte[] target, int sourceOffset, int targetOffset, int numberToCopy) {
		// Routes by leftLength to the left, to the right with a shifted offset, or to both: with
		// leftLength 10, offset 8 and count 5, 2 bytes come from the left at 8 and 3 from the
		// right at 0, placed at targetOffset + 2.
		if (sourceOffset + numberToCopy <= this.leftLength) this.left.h(target, sourceOffset, targetOffset, numberToCopy);
		else if (sourceOffset >= this.leftLength) {
			this.right.h(target, sourceOffset - this.leftLength, targetOffset, numberToCopy);
		} else {
			int leftLength = this.leftLength - sourceOffset;
			this.left.h(target, sourceOffset, targetOffset, leftLength);
			this.right.h(target, 0, targetOffset + leftLength, numberToCopy - leftLength);
		}
	}

	@Override
	public int o(int h, int offset, int length) {
		// Feeds h through the covered left range first and passes that result into the right
		// child, so the two calls must stay in this order.
		if (offset + length <= this.leftLength) return this.left.o(h, offset, length);
		if (offset >= this.leftLength) return this.right.o(h, offset - this.leftLength, length);
		int leftLength = this.leftLength - offset;
		h = this.left.o(h, offset, leftLength);
		return this.right.o(h, 0, length - leftLength);
	}

	@Override
	public int p(int h, int offset, int length) {
		// Same left-then-right threading as o, using each child's p.
		if (offset + length <= this.leftLength) return this.left.p(h, offset, length);
		if (offset >= this.leftLength) return this.right.p(h, offset - this.leftLength, length);
		int leftLength = this.leftLength - offset;
		h = this.left.p(h, offset, leftLength);
		return this.right.p(h, 0, length - leftLength);
	}

	@Override
	public ByteIterator iterator() {
		return new ConcatByteIterator();
	}

	@Override
	public String s(String charset) throws UnsupportedEncodingException {
		// Decodes the array returned by r() with the named charset; an unknown name raises
		// UnsupportedEncodingException.
		return new String(r(), charset);
	}

	@Override
	public boolean k() {
		// Runs p over all left bytes from a start of 0, continues over the right bytes with the
		// left's result, and reports true only when the final value is 0.
		int leftRemainder = this.left.p(0, 0, this.leftLength);
		int rightRemainder = this.right.p(leftRemainder, 0, this.right.size());

		return rightRemainder == 0;
	}

	@Override
	public int q() {
		return this.hash;
	}

	@Override
	public boolean equals(Object object) {
		if (object == this) return true;
		if (!(object instanceof ByteString)) return false;
		ByteString otherByteString = (ByteString) object;
		if (this.length != otherByteString.size()) return false;
		if (this.length == 0) return true;

		// Hashes are compared only when both sides have one cached; a mismatch proves inequality,
		// but a match still needs the byte comparison.
		if (this.hash != 0) {
			int otherHashCode = otherByteString.q();
			if ((otherHashCode != 0) && (this.hash != otherHashCode)) return false;
		}
		return contentEquals(otherByteString);
	}

	/**
	 * Compares, on each pass, the shorter remainder of the two current leaves. Because that count
	 * equals at least one remainder, at least one offset is always 0, and the leaf at offset 0
	 * compares against the other at its offset. The caller must first ensure equal lengths, as
	 * equals does.
	 */
	public final boolean contentEquals(ByteString other) {
		LeafIterator thisItr = new LeafIterator(this);
		LeafByteString thisString = thisItr.next();
		LeafIterator thatItr = new LeafIterator(other);
		LeafByteString thatString = thatItr.next();
		int thisOffset = 0;int thatOffset = 0;
		for (int pos = 0; ; ) {
			int thisCharsLeftInThisString = thisString.size() - thisOffset;
			int thatCharsLeftInThatString = thatString.size() - thatOffset;
			int bytesToCompare = Math.min(thisCharsLeftInThisString, thatCharsLeftInThatString);


			boolean stillEqual = thisOffset == 0 ? thisString.equalsRange(thatString, thatOffset, bytesToCompare) : thatString.equalsRange(thisString, thisOffset, bytesToCompare);


			if (!stillEqual) return false;

			pos += bytesToCompare;
			if (pos >= this.length) {
				// Passing the length would mean the leaves sum to more than size().
				if (pos != this.length) throw new IllegalStateException();
				return true;
			}

			// A fully consumed leaf is replaced by the next with its offset reset; a partly
			// consumed one only advances.
			if (bytesToCompare == thisCharsLeftInThisString) {
				thisString = thisItr.next();
				thisOffset = 0;
			} else thisOffset += bytesToCompare;
			if (bytesToCompare == thatCharsLeftInThatString) {
				thatString = thatItr.next();
				thatOffset = 0;
			} else thatOffset += bytesToCompare;
		}
	}

	@Override
	public int hashCode() {
		int h = this.hash;
		if (h == 0) {
			int size = this.length;
			// Seeds o with the length over all bytes; a result of 0 is stored as 1 to keep the
			// cache marker distinct.
			h = o(size, 0, size);
			this.hash = ((h == 0) ? 1 : h);
		}
		return this.hash;
	}

	@Override
	public int i() {
		return this.depth;
	}

	@Override
	public boolean j() {
		// Example: depth 3 needs at least getSizes()[3] = 5 bytes.
		return this.length >= fibonacciSizes[this.depth];
	}

	@Override
	public CodedInputStream m() {
		// Hands a new BytesInputStream over this tree to CodedInputStream.g.
		return CodedInputStream.g(new BytesInputStream());
	}

	@Override
	public void v(OutputStream output, int sourceOffset, int numberToWrite) throws IOException {
		// Same three-way split as h, writing the left part before the right so the output keeps
		// byte order.
		if (sourceOffset + numberToWrite <= this.leftLength) this.left.v(output, sourceOffset, numberToWrite);
		else if (sourceOffset >= this.leftLength) {
			this.right.v(output, sourceOffset - this.leftLength, numberToWrite);
		} else {
			int numberToWriteInLeft = this.leftLength - sourceOffset;
			this.left.v(output, sourceOffset, numberToWriteInLeft);
			this.right.v(output, 0, numberToWrite - numberToWriteInLeft);
		}
	}

	/**
	 * Streams the tree leaf by leaf; the absolute position is bytesReadBeforeThisLeaf +
	 * currentLeafIndex, which mark stores and available subtracts from the total size.
	 */
	public class BytesInputStream extends InputStream {
		public ConcatByteString.LeafIterator iterator;
		public LeafByteString currentLeaf;
		public int currentLeafIndex;
		public int currentLeafSize;

		public int bytesReadBeforeThisLeaf;

		public int markPos;

		public BytesInputStream() {
			initialize();
		}

		@Override
		public void mark(int readAheadLimit) {
			this.markPos = (this.bytesReadBeforeThisLeaf + this.currentLeafIndex);
		}

		@Override
		public boolean markSupported() {
			return true;
		}

		@Override
		public int read(byte[] b, int offset, int length) {
			Objects.requireNonNull(b);
			// A zero length passes these checks and returns 0 rather than -1.
			if ((offset < 0) || (length < 0) || (length > b.length - offset)) throw new IndexOutOfBoundsException();
			return readSkipInternal(b, offset, length);
		}

		@Override
		public synchronized void reset() {
			// Restarts at the first leaf and skips markPos bytes; without an earlier mark, markPos
			// is 0 and the stream returns to the start.
			initialize();
			readSkipInternal(null, 0, this.markPos);
		}

		@Override
		public long skip(long n) {
			if (n < 0L) throw new IndexOutOfBoundsException();
			// Counts above Integer.MAX_VALUE are clamped; at the end readSkipInternal gives -1,
			// which max turns into 0.
			int len = n > 2147483647L ? 2147483647 : (int) n;
			return Math.max(0, readSkipInternal(null, 0, len));
		}

		@Override
		public int available() throws IOException {
			return ConcatByteString.this
					.size() - (this.bytesReadBeforeThisLeaf + this.currentLeafIndex);
		}

		@Override
		public int read() throws IOException {
			advanceIfCurrentLeafFullyRead();
			if (this.currentLeaf == null) return -1;
			// Masking gives 0 to 255, keeping -1 for the end of the stream.
			return this.currentLeaf.w(this.currentLeafIndex++) & 0xFF;
		}

		public final void advanceIfCurrentLeafFullyRead() {
			// Advances only once the current leaf is exhausted; after the last leaf currentLeaf
			// becomes null, which callers treat as end of stream.
			if ((this.currentLeaf != null) && (this.currentLeafIndex == this.currentLeafSize)) {
				this.bytesReadBeforeThisLeaf += this.currentLeafSize;
				this.currentLeafIndex = 0;
				if (this.iterator.hasNext()) {
					this.currentLeaf = this.iterator.next();
					this.currentLeafSize = this.currentLeaf.size();
				} else {
					this.currentLeaf = null;
					this.currentLeafSize = 0;
				}
			}
		}

		public final int readSkipInternal(byte[] b, int offset, int length) {
			int bytesRead;
			int remaining = length;
			while (remaining > 0) {
				advanceIfCurrentLeafFullyRead();
				if (this.currentLeaf == null) break;
				// A null buffer means skip: positions advance but nothing is copied.
				bytesRead = Math.min(this.currentLeafSize - this.currentLeafIndex, remaining);
				if (b != null) {
					this.currentLeaf.g(b, this.currentLeafIndex, offset, bytesRead);
					offset += bytesRead;
				}
				this.currentLeafIndex += bytesRead;
				remaining -= bytesRead;
			}

			bytesRead = length - remaining;
			// Returns -1 only when bytes were requested and none were left.
			if ((bytesRead > 0) || (length == 0)) return bytesRead;
			return -1;
		}

		public final void initialize() {
			this.iterator = new ConcatByteString.LeafIterator(ConcatByteString.this);
			// next() cannot fail here because the iterator always starts with the root's leftmost
			// leaf.
			this.currentLeaf = this.iterator.next();
			this.currentLeafSize = this.currentLeaf.size();
			this.currentLeafIndex = 0;
			this.bytesReadBeforeThisLeaf = 0;
		}
	}

	/**
	 * hasNext relies on the remaining byte count rather than the leaf iterator, so trailing empty
	 * leaves never count as data.
	 */
	public class ConcatByteIterator implements ByteString.ByteIterator {
		public final ConcatByteString.LeafIterator leafIterator = new ConcatByteString.LeafIterator(
				ConcatByteString.this);
		public ByteString.ByteIterator current = this.leafIterator.next().iterator();
		public int remaining = ConcatByteString.this.size();

		@Override
		public Byte next() {
			return Byte.valueOf(nextByte());
		}

		@Override
		public boolean hasNext() {
			return this.remaining > 0;
		}

		@Override
		public byte nextByte() {
			// Moves to the next leaf's iterator when the current one is exhausted.
			if (!this.current.hasNext()) this.current = this.leafIterator.next().iterator();
			this.remaining -= 1;
			return this.current.nextByte();
		}

		@Override
		public void remove() {
			throw new UnsupportedOperationException();
		}
	}
}
