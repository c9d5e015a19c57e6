package app.ui.view2

// The item picker's gap between cells: the spacing drawable the tree already holds.
typealias SpaceDivider = III1IiII1lIiI.iIiiIiL1i.il1Ll1IlLIl1I.il1Ll1IlLIl1I.il1Ll1IlLIl1I.IiiLil11LlL.ILliIliI11I.il1Ll1IlLIl1I
