package app.eg1.databinding

suspend fun loadQuestions(vm: HomeVm) {
    val list = vm.dao.getAllQuestions()
    vm.questions.addAll(list)
    // This throws when no questions are loaded, and calling it again appends duplicates.
    vm.currentQuestion.postValue(vm.questions[vm.index])
    vm.indexLiveData.postValue(vm.index)
}
