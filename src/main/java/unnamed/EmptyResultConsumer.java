/*
 * RxJava consumer whose int chooses how the value is read: 0 casts it to EmptyDataResult, any
 * other value casts it to Throwable, and nothing else follows.
 */
package unnamed;

import com.fenvador.ecapp.api.result.EmptyDataResult;

import io.reactivex.functions.Consumer;

public final class EmptyResultConsumer implements Consumer {
    public final int resultType;

    public EmptyResultConsumer(int n) {
        this.resultType = n;
    }

    public final void accept(Object object) {
        switch (this.resultType) {
            case 0: 
                object = (EmptyDataResult)object;
                return;
            default:  
                object = (Throwable)object;
                return;
        }
    }
}
