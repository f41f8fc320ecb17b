/*
 * Counts bytes instead of storing them. Every write reports only a length, which is added to a
 * running total and to the RequestProgress of the current request. setCurrentRequest picks which
 * map entry later bytes go to; entries are created lazily on the first write.
 */
package unnamed;

import android.os.Handler;

import com.facebook.GraphRequest;

import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

public class RequestProgressOutputStream extends OutputStream implements RequestProgressListener {
   public final Map<GraphRequest, RequestProgress> mProgressMap = new HashMap<>();
   public final Handler mHandler;
   public GraphRequest mCurrentRequest;
   public int mBytesWritten;
   public RequestProgress mCurrentProgress;

   public RequestProgressOutputStream(Handler progressHandler) {
      this.mHandler = progressHandler;
   }

   @Override
   public void setCurrentRequest(GraphRequest request) {
      this.mCurrentRequest = request;
      // A request with no map entry yet leaves mCurrentProgress null, so the next addBytes creates
      // it.
      this.mCurrentProgress = request != null?(RequestProgress)this.mProgressMap.get(request):null;
   }

   public void addBytes(long numBytes) {
      if(this.mCurrentProgress == null) {
         // With a null current request the entry is stored under the key null, which HashMap
         // allows.
         this.mCurrentProgress = new RequestProgress(this.mHandler, this.mCurrentRequest);
         this.mProgressMap.put(this.mCurrentRequest, this.mCurrentProgress);
      }

      this.mCurrentProgress.addProgress(numBytes);
      // The cast back to int makes a total above Integer.MAX_VALUE wrap negative.
      this.mBytesWritten = (int)((long)this.mBytesWritten + numBytes);
   }

   public int getBytesWritten() {
      return this.mBytesWritten;
   }

   public Map<GraphRequest, RequestProgress> getProgressMap() {
      return this.mProgressMap;
   }

   @Override
   public void write(byte[] buffer) {
      // Only the buffer length counts; its contents are never read.
      this.addBytes((long)buffer.length);
   }

   @Override
   public void write(byte[] buffer, int offset, int length) {
      this.addBytes((long)length);
   }

   @Override
   public void write(int oneByte) {
      this.addBytes(1L);
   }
}
