/*
 * Log record storage with suspend-style calls: insert a record, delete by ids, read a limited
 * batch, and count the rows, each completing through a Continuation.
 */
package app.logging;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.List;

public interface LogRecordDao {
    Object insert(LogRecord record, Continuation<? super Unit> continuation);
    
    Object deleteByIds(List<String> ids, Continuation continuation);
    
    Object getLatest(long limit, Continuation<? super List<LogRecord>> continuation);
    
    Object count(Continuation<? super Long> continuation);
}
