package app.router.father

import app.component.api.father.service.FatherService
import com.didi.drouter.annotation.Service

/**
 * 通过DRouter注册的FatherService实现类
 */
@Service(function = [FatherService::class], cache = 2)
class FatherRouterService : FatherService {
}
