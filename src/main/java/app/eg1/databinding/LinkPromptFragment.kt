package app.eg1.databinding

suspend fun loadQuestions(vm: QuizViewModel) {
    val list = vm.dao.getAllQuestions()
    vm.questions.clear()
    vm.questions.addAll(list)
    // Previously loaded questions are replaced; nothing is posted when no question exists at the index.
    if (vm.index !in vm.questions.indices) return
    vm.currentQuestion.postValue(vm.questions[vm.index])
    vm.indexLiveData.postValue(vm.index)
}
