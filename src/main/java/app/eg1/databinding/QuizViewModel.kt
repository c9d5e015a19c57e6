package app.eg1.databinding

import androidx.lifecycle.MutableLiveData
import androidx.room.Room
import app.torch.viewmodel2.BaseViewModel
import app.fragment.FragmentUtils
import app.db.RawResourceLoader
import app.db.ResultDao
import app.db.entity.QuestionEntity
import app.db.entity.ResultEntity
import com.lanbetec.data.DalravexDatabase

class QuizViewModel : BaseViewModel() {
    val dao: ResultDao by lazy {
        // Locking on DalravexDatabase means only one database is built, even when several QuizViewModel
        // instances start together.
        val database = synchronized(DalravexDatabase) {
            if (DalravexDatabase.instance == null) {
                // The database is seeded from RawResourceLoader, and a version change drops and
                // rebuilds it.
                DalravexDatabase.instance = Room.databaseBuilder(
                    FragmentUtils.getApp(),
                    DalravexDatabase::class.java,
                    "dalravex01.db"
                ).createFromInputStream(RawResourceLoader.INSTANCE)
                    .allowMainThreadQueries()
                    .fallbackToDestructiveMigration()
                    .build()
            }
            DalravexDatabase.instance!!
        }
        database.dao
    }
    val stepLiveData = MutableLiveData(0)
    var index = 0
    val questions = ArrayList<QuestionEntity>()
    val currentQuestion = MutableLiveData<QuestionEntity>()
    val randomPick = MutableLiveData<ResultEntity>()
    val indexLiveData = MutableLiveData<Int>()
    val finishedLiveData = MutableLiveData<Boolean>()

    /**
     * Past the last question, the index stays on the final item and finished fires instead. With
     * 10 questions, index 9 becomes 10, is reset to 9, and finished becomes true.
     */
    fun nextQuestion() {
        index++
        if (index >= questions.size) {
            index = questions.size - 1
            finishedLiveData.value = true
            return
        }
        // Setting value directly requires the main thread.
        currentQuestion.value = questions[index]
        indexLiveData.postValue(index)
    }
}
