package app.eg1.databinding

/** Loads the quiz questions into the view model (see loadQuestions). */
class LoadQuestionsCoroutine(private val vm: QuizViewModel) {
    suspend fun run() = loadQuestions(vm)
}
