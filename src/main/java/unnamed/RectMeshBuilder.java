/*
 * Builds a textured mesh for a rectangle whose corners may have different radii, made of a center
 * quad, four edge strips and four corner triangle fans. buildMeshWithRadius converts the radii
 * into points kept in the builder's fields, then appends each piece with addQuads and addArcs to
 * one MeshBuffer whose offsets mark the next free slots. Each vertex holds x, y, z, u, v, with u
 * and v measured across the rectangle. The point fields are rewritten on every build, so calls on
 * one instance must not overlap.
 */
package unnamed;

import android.graphics.Point;
import android.graphics.RectF;

import androidx.annotation.NonNull;

/*
 * A builder for rectangular shapes with possibly rounded corners.
 */
public class RectMeshBuilder {
    /**
     * Points as [x, y]: topLeft and leftTop sit on the left edge, topInnerLeft and topInnerRight
     * on the top, topRight and rightTop on the right, bottomLeft and bottomInnerRight on the
     * bottom; the inner points are the arc centers.
     */
    public float[] topLeft = new float[2];
    public float[] leftTop = new float[2];
    public float[] topInnerLeft = new float[2];
    public float[] topInnerRight = new float[2];
    public float[] topRight = new float[2];
    public float[] rightTop = new float[2];
    public float[] bottomLeft = new float[2];
    public float[] bottomInnerRight = new float[2];
    public float[] innerTopLeft = new float[2];
    public float[] innerTopRight = new float[2];
    public float[] innerBottomRight = new float[2];
    public float[] innerBottomLeft = new float[2];
    /**
     * Corner radii in rectangle units; each y part is a fraction of the height pointing from its
     * edge toward the opposite edge.
     */
    public float[] offsetTopLeft = new float[2];
    public float[] offsetTopRight = new float[2];
    public float[] offsetBottomRight = new float[2];
    public float[] offsetBottomLeft = new float[2];

    /**
     * Writes the points as vertices at mesh.vertexOffset and six indices at mesh.indexOffset
     * without moving either offset; the indices assume exactly four points ordered so that 0-1-2
     * and 1-2-3 each cover half the quad.
     */
    public final void addQuads(@NonNull MeshBuffer mesh, @NonNull float[][] quads, @NonNull RectF rectangle, float zOffset) {
        final float[] vertices = mesh.vertices;
        final short[] indices = mesh.indices;
        final int indexOffset = mesh.indexOffset;
        int vertexOffset = mesh.vertexOffset;

        for (int i = 0; i < quads.length; i++) {
            // 3 + 2 components per vertex: position & UV.
            int j = vertexOffset + i * 5;
            vertices[j] = quads[i][0];
            vertices[j + 1] = quads[i][1];
            // Depth, then texture coordinates relative to the rectangle.
            vertices[j + 2] = zOffset;
            vertices[j + 3] = (quads[i][0] - rectangle.left) / rectangle.width();
            // Since RectF.height() is bottom - top, v is (y - bottom) / (top - bottom), which is 0
            // on the bottom edge and 1 on the top; e.g. top 1, bottom -1 and y 0 give 0.5.
            vertices[j + 4] = (quads[i][1] - rectangle.bottom) / -rectangle.height();
        }

        // Quad: 6 indices for 2 triangles.
        int vi = vertexOffset / 5;
        // vertexOffset counts floats, so dividing by 5 gives the first vertex number; after two
        // quads it is 40, so this quad starts at vertex 8.
        indices[indexOffset] = (short) vi;
        indices[indexOffset + 1] = (short) (vi + 1);
        indices[indexOffset + 2] = (short) (vi + 2);
        indices[indexOffset + 3] = (short) (vi + 1);
        indices[indexOffset + 4] = (short) (vi + 2);
        indices[indexOffset + 5] = (short) (vi + 3);
    }

    /**
     * Writes a fan of nSubdiv triangles around center with radii size[0] along x and size[1] along
     * y, from angleS to angleE, using nSubdiv + 2 vertices and 3 * nSubdiv indices; the offsets
     * are left unchanged.
     */
    public final void addArcs(@NonNull MeshBuffer mesh, @NonNull float center[], float[] size, float angleS, float angleE, int nSubdiv, @NonNull RectF rectangle, float zOffset) {
        final float[] vertices = mesh.vertices;
        final short[] indices = mesh.indices;
        final int vertexOffset = mesh.vertexOffset;
        final int indexOffset = mesh.indexOffset;

        for (int i = 0; i < nSubdiv; i++) {
            // Segment 0 writes three vertices (center, start, end) and each later segment writes
            // one, so segment i ends at vertex i + 2; e.g. i = 1 starts at float vertexOffset +
            // 15.
            int baseVIndex = vertexOffset + i * 5 + ((i > 0) ? 10 : 0);
            // Even split of the sweep: from PI to PI/2 in 6 steps, segment 1 runs from 11PI/12 to
            // 5PI/6.
            float angleStart = angleS + (i / (float) nSubdiv) * (angleE - angleS);
            float angleEnd = angleS + ((i + 1) / (float) nSubdiv) * (angleE - angleS);
            if (i == 0) {
                // The first segment also writes the center and the start point of the fan.
                vertices[baseVIndex] = center[0];
                vertices[baseVIndex + 1] = center[1];
                vertices[baseVIndex + 2] = zOffset;
                vertices[baseVIndex + 3] = (vertices[baseVIndex] - rectangle.left) / rectangle.width();
                vertices[baseVIndex + 4] = (vertices[baseVIndex + 1] - rectangle.bottom) / -rectangle.height();
                baseVIndex += 5;
                vertices[baseVIndex] = center[0] + size[0] * (float) Math.cos(angleStart);
                vertices[baseVIndex + 1] = center[1] + size[1] * (float) Math.sin(angleStart);
                vertices[baseVIndex + 2] = zOffset;
                vertices[baseVIndex + 3] = (vertices[baseVIndex] - rectangle.left) / rectangle.width();
                vertices[baseVIndex + 4] = (vertices[baseVIndex + 1] - rectangle.bottom) / -rectangle.height();
                baseVIndex += 5;
            }
            vertices[baseVIndex] = center[0] + size[0] * (float) Math.cos(angleEnd);
            vertices[baseVIndex + 1] = center[1] + size[1] * (float) Math.sin(angleEnd);
            vertices[baseVIndex + 2] = zOffset;
            vertices[baseVIndex + 3] = (vertices[baseVIndex] - rectangle.left) / rectangle.width();
            vertices[baseVIndex + 4] = (vertices[baseVIndex + 1] - rectangle.bottom) / -rectangle.height();

            int baseIIndex = indexOffset + i * 3;
            int baseIndex = vertexOffset / 5;
            // Triangle i joins the center with vertices i + 1 and i + 2, so neighbouring triangles
            // share an edge.
            indices[baseIIndex] = (short) baseIndex;
            indices[baseIIndex + 1] = (short) (baseIndex + i + 1);
            indices[baseIIndex + 2] = (short) (baseIndex + i + 2);
        }
    }

    public MeshBuffer buildMesh(RectF innerRoundRect, RectF rectangle, Point textureSize) {
        // Passes 0 as the depth written into every vertex.
        return buildMeshWithRadius(innerRoundRect, rectangle, textureSize, 0.0f);
    }

    /*
     * Builds the mesh of the rectangle with its rounded corners.
     */
    public MeshBuffer buildMeshWithRadius(RectF innerRoundRect, RectF rectangle, Point textureSize, float zOffset) {
        final float rl = rectangle.left;
        final float rr = rectangle.right;
        final float rb = rectangle.bottom;
        final float rt = rectangle.top;
        // Multiplying by -rectL, which is top - bottom, points each y offset from the top toward
        // the bottom edge whatever the axis direction.
        final float rectL = rectangle.height();
        final float rectW = rectangle.width();

        final float texW = textureSize.x;
        final float texH = textureSize.y;
        final float rocl = innerRoundRect.left;
        final float roct = innerRoundRect.top;
        final float ocr = innerRoundRect.right;
        final float ocb = innerRoundRect.bottom;


        // Example: rectangle x 0..2, top 1, bottom -1, texture 200x100 and innerRoundRect.left 20
        // give offsetTopLeft (0.2, 0.4), so topLeft is (0, 0.6) and innerTopLeft is (0.2, 0.6).
        offsetTopLeft[0] = rocl / texW * rectW;
        offsetTopLeft[1] = rocl / texH * -rectL;
        offsetTopRight[0] = roct / texW * rectW;
        offsetTopRight[1] = roct / texH * -rectL;
        offsetBottomRight[0] = ocr / texW * rectW;
        offsetBottomRight[1] = ocr / texH * -rectL;
        offsetBottomLeft[0] = ocb / texW * rectW;
        offsetBottomLeft[1] = ocb / texH * -rectL;

        topLeft[0] = rl;
        topLeft[1] = rt - offsetTopLeft[1];
        leftTop[0] = rl;
        leftTop[1] = rb + offsetBottomLeft[1];
        topInnerLeft[0] = rl + offsetTopLeft[0];
        topInnerLeft[1] = rt;
        topInnerRight[0] = rr - offsetTopRight[0];
        topInnerRight[1] = rt;
        topRight[0] = rr;
        topRight[1] = rt - offsetTopRight[1];
        rightTop[0] = rr;
        rightTop[1] = rb + offsetBottomRight[1];
        bottomLeft[0] = rl + offsetBottomLeft[0];
        bottomLeft[1] = rb;
        bottomInnerRight[0] = rr - offsetBottomRight[0];
        bottomInnerRight[1] = rb;
        innerTopLeft[0] = topInnerLeft[0];
        innerTopLeft[1] = topLeft[1];
        innerTopRight[0] = topInnerRight[0];
        innerTopRight[1] = topRight[1];
        innerBottomLeft[0] = bottomLeft[0];
        innerBottomLeft[1] = leftTop[1];
        innerBottomRight[0] = bottomInnerRight[0];
        innerBottomRight[1] = rightTop[1];

        // 5 floats per vertex: 5 quads of 4 vertices and 4 arcs of 8 vertices.
        final float[] vertices = new float[260];
        // 6 indices per quad and 18 indices per arc of 6 subdivisions.
        final short[] indices = new short[102];
        final MeshBuffer mesh = new MeshBuffer(vertices, indices);

        addQuads(mesh, new float[][]{
                innerTopLeft, innerTopRight,
                innerBottomLeft, innerBottomRight,
        }, rectangle, zOffset);
        // Advances past the 20 floats and 6 indices just written, since addQuads never moves the
        // offsets.
        mesh.vertexOffset += 4 * 5;
        mesh.indexOffset += 6;
        addQuads(mesh, new float[][]{
                topLeft, innerTopLeft,
                leftTop, innerBottomLeft,
        }, rectangle, zOffset);
        mesh.vertexOffset += 4 * 5;
        mesh.indexOffset += 6;
        addQuads(mesh, new float[][]{
                innerTopRight, topRight,
                innerBottomRight, rightTop,
        }, rectangle, zOffset);
        mesh.vertexOffset += 4 * 5;
        mesh.indexOffset += 6;
        addQuads(mesh, new float[][]{
                topInnerLeft, innerTopLeft,
                topInnerRight, innerTopRight,
        }, rectangle, zOffset);
        mesh.vertexOffset += 4 * 5;
        mesh.indexOffset += 6;
        addQuads(mesh, new float[][]{
                innerBottomLeft, bottomLeft,
                innerBottomRight, bottomInnerRight,
        }, rectangle, zOffset);
        mesh.vertexOffset += 4 * 5;
        mesh.indexOffset += 6;

        // Each fan joins the two edge points of its corner; e.g. the top-left fan goes from angle
        // PI, landing on topLeft, to PI/2, landing on topInnerLeft.
        addArcs(mesh, innerTopLeft, offsetTopLeft, (float) Math.PI, (float) (Math.PI / 2), 6, rectangle, zOffset);
        // A 6-step fan wrote 8 vertices, which is 40 floats, and 18 indices.
        mesh.vertexOffset += 8 * 5;
        mesh.indexOffset += 6 * 3;
        addArcs(mesh, innerTopRight, offsetTopRight, (float) (Math.PI / 2), 0, 6, rectangle, zOffset);
        mesh.vertexOffset += 8 * 5;
        mesh.indexOffset += 6 * 3;
        addArcs(mesh, innerBottomRight, offsetBottomRight, (float) (3 * Math.PI / 2), (float) (2 * Math.PI), 6, rectangle, zOffset);
        mesh.vertexOffset += 8 * 5;
        mesh.indexOffset += 6 * 3;
        addArcs(mesh, innerBottomLeft, offsetBottomLeft, (float) Math.PI, (float) (3 * Math.PI / 2), 6, rectangle, zOffset);
        // Returns a fresh MeshBuffer over the same arrays, so the caller sees both offsets at 0.
        return new MeshBuffer(vertices, indices);

    }

    /**
     * Vertex and index arrays plus write positions; vertexOffset counts floats and indexOffset
     * counts shorts.
     */
    public static class MeshBuffer {
        public float[] vertices;
        public short[] indices;
        public int vertexOffset = 0;
        public int indexOffset = 0;

        public MeshBuffer(@NonNull float[] xyzuv, @NonNull short[] swli) {
            this.vertices = xyzuv;
            this.indices = swli;
        }
    }
}
