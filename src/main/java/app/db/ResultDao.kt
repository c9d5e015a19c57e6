/*
 * Room DAO with two unfiltered read queries, one returning every row of tab_result and the other
 * every row of tab_question.
 */
package app.db

import androidx.room.Dao
import androidx.room.Query
import app.db.entity.QuestionEntity
import app.db.entity.ResultEntity

@Dao
interface ResultDao {
    @Query("SELECT * FROM tab_result")
    fun getAllResults():List<ResultEntity>

    @Query("SELECT * FROM tab_question")
    fun getAllQuestions():List<QuestionEntity>

}
