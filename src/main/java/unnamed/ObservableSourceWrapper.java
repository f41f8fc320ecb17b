package unnamed;

import io.reactivex.Observable;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;

/**
 * Adapts a plain ObservableSource to Observable, forwarding each subscriber unchanged.
 */
public final class ObservableSourceWrapper<T> extends Observable<T>
{

	public final ObservableSource<T> source;

	public ObservableSourceWrapper(ObservableSource<T> source)
	{
		this.source = source;
	}

	@Override
	public void subscribeActual(Observer<? super T> observer)
	{
		source.subscribe(observer);
	}

}
