// The parent page of the "/father/ui" route that ResultCallback.openFatherFragment opens: shows the child fragment route
// it hands on under "router_key".
package app.router.father

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.fragment.addFragment
import app.fragment.createFragment
import com.didi.drouter.annotation.Router

@Router(path = "/father/ui")
class FatherActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.addFragment(android.R.id.content, createFragment(intent.getStringExtra("router_key").orEmpty()))
        }
    }
}
