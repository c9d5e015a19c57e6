package app.eg1.databinding

/** The quiz screens' view model is HomeVm. */
typealias QuizViewModel = HomeVm
