// Stand-in for the remote-config continuation that runs after the defaults are stored.
package app.continuation

import app.remoteconfig.data.ConfigData
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class TaskContinuation(kind: Int) : SuccessContinuation<ConfigData, Void?> {
    override fun then(data: ConfigData?): Task<Void?> = Tasks.forResult(null)
}
